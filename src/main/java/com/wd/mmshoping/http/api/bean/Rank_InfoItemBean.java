package com.wd.mmshoping.http.api.bean;

/**
 * One item of a rank detail; an expired one opens with commander id 0.
 */
public class Rank_InfoItemBean {
    private boolean expire;
    private int itemId;
    private int commanderId;
    private int stage;

    public boolean isExpire() {
        return expire;
    }

    public int getItemId() {
        return itemId;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public int getStage() {
        return stage;
    }
}
