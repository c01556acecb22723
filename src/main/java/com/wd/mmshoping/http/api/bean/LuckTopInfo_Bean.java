/*
 * Maps the home page's top groups as a top-level list of Data entries. Each entry pairs a group's
 * order progress and bonus with an ItemInfo, which holds the group rules and wraps the Item's
 * image, name and price. Values are only read through getters.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the top groups of the home page (app/activity/item/home/top).
 */
public class LuckTopInfo_Bean extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private int groupId;
        private ItemInfo itemInfo;
        private String inviteUserImg;
        //成团佣金
        private double groupBonus;
        /**
         * reqOrderNum appears both here and in ItemInfo. This copy sits next to curOrderNum, so
         * progress reads as curOrderNum of reqOrderNum: 2 of 3 leaves one order missing.
         */
        private int reqOrderNum;
        private int curOrderNum;

        public int getGroupId() {
            return groupId;
        }

        public ItemInfo getItemInfo() {
            return itemInfo;
        }

        public String getInviteUserImg() {
            return inviteUserImg;
        }

        public double getGroupBonus() {
            return groupBonus;
        }

        public int getReqOrderNum() {
            return reqOrderNum;
        }

        public int getCurOrderNum() {
            return curOrderNum;
        }
    }

    /**
     * Reached from Data through itemInfo, with Item hanging off it, so the price is
     * getItemInfo().getItem().getPrice(). Any link the reply leaves out is null.
     */
    public static class ItemInfo {

        private Item item;
        //几人拼团
        private int reqOrderNum;
        //几人得商品
        private int deliverOrderNum;
        //退款补偿红包
        private double refundBonus;

        public Item getItem() {
            return item;
        }

        public int getReqOrderNum() {
            return reqOrderNum;
        }

        public int getDeliverOrderNum() {
            return deliverOrderNum;
        }

        public double getRefundBonus() {
            return refundBonus;
        }
    }

    public static class Item {

        private String headImg;
        private String name;
        private double price;

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }
    }
}
