/*
 * Flat, read-only row for one review: the reviewer's name and image, the time and text of the
 * comment, and the item's name with its sell and market prices, all kept as strings exactly as the
 * reply sends them.
 */
package com.wd.mmshoping.http.api.bean;

/**
 * One of the user's own reviews, as MyEvaluationAdapter shows it.
 */
public class My_EvaItemBean {
    private String userImg;
    private String userName;
    private String createTime;
    private String commentContent;
    private String itemName;
    private String sellPrice;
    private String marketPrice;

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCommentContent() {
        return commentContent;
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
}
