package com.wd.mmshoping.http.api.bean;

/**
 * One order row of the 优选 / 做单 order lists (MakeMoney_OrderBean rows).
 */
public class Order_ItemBean {
    private String itemName;
    private String itemImg;
    private String sellPrice;
    private String createTime;

    public String getItemName() {
        return itemName;
    }

    public String getItemImg() {
        return itemImg;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getCreateTime() {
        return createTime;
    }
}
