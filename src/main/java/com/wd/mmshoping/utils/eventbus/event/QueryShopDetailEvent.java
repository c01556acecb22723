/*
 * Holds five values fixed by the constructor; getters expose only the item id, the leader id and
 * the stage.
 */
package com.wd.mmshoping.utils.eventbus.event;

/**
 * Which item ShopDetailsActivity shows, and from where it was opened ("join_make_money").
 */
public class QueryShopDetailEvent {

    private int type;
    private int itemId;
    private int commanderId;
    private String from;
    private int stage;

    /**
     * Arguments are stored as given, with no checks, so a zero or negative id reaches the receiver
     * unchanged.
     */
    public QueryShopDetailEvent(int type, int itemId, int commanderId, String from, int stage) {
        this.type = type;
        this.itemId = itemId;
        this.commanderId = commanderId;
        this.from = from;
        this.stage = stage;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * 团长id，0表示没有团长
     */
    public int getCommanderId() {
        return commanderId;
    }

    public int getStage() {
        return stage;
    }
}
