/*
 * Flat row for a category or search list. It holds the item with its commander and stage, the
 * names and images of the item and the user, prices, bonus, end time, energy progress and the
 * participants' images. Values come only through getters.
 */
package com.wd.mmshoping.http.api.bean;

import java.util.List;

/**
 * One item of a category or search list (Sort_SubItemBean rows).
 * Image URLs are whole; endTime is in epoch seconds.
 */
public class Sort_SubBean {
    private int itemId;
    private int commanderId;
    private int stage;
    private String itemName;
    private String itemImg;
    private String userName;
    private String userImg;
    /**
     * Money amounts here are strings except bonus, a double, so only bonus can be used in
     * arithmetic without parsing.
     */
    private String userEarnMoney;
    private String sellPrice;
    private String marketPrice;
    private double bonus;
    /**
     * Held in epoch seconds, so a Java millisecond time needs endTime * 1000: 1700000000 seconds
     * becomes 1700000000000 ms.
     */
    private long endTime;
    /**
     * currentEnergy over allEnergy gives the fill ratio, so 30 of 120 is a quarter. An allEnergy
     * of 0 must be checked before dividing.
     */
    private int allEnergy;
    private int currentEnergy;
    private int participateUserCount;
    private List<String> participateUserImgList;

    public int getItemId() {
        return itemId;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public int getStage() {
        return stage;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemImg() {
        return itemImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserEarnMoney() {
        return userEarnMoney;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public double getBonus() {
        return bonus;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getAllEnergy() {
        return allEnergy;
    }

    public int getCurrentEnergy() {
        return currentEnergy;
    }

    public int getParticipateUserCount() {
        return participateUserCount;
    }

    public List<String> getParticipateUserImgList() {
        return participateUserImgList;
    }
}
