/*
 * Holds one item read-only: only Gson sets its fields, since it has no setters and no constructor
 * arguments.
 */
package com.wd.mmshoping.http.api.bean;

/**
 * One recommended item, shown by MakeMoneyAdapter below the orders.
 */
public class Home_ShopItemBean {

    private String itemImg;
    private String itemName;
    /**
     * Both prices are text, and stage is an int that reads 0 when absent.
     */
    private String sellPrice;
    private String marketPrice;
    private int itemId;
    private int stage;

    public String getItemImg() {
        return itemImg;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public int getItemId() {
        return itemId;
    }

    public int getStage() {
        return stage;
    }
}
