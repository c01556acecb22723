/*
 * Maps flash-sale rows as a top-level list of Data. Each row holds an ItemInfo, which wraps an
 * Item with the name, image path, prices and id, next to the row's refund bonus and reservation
 * count.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 秒杀商品列表: reply of GET app/ms/item/home/top and app/ms/item/home/list/99.
 */
public class MsCommand_Bean extends BaseBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One flash-sale row.
     */
    public static class Data {
        private ItemInfo itemInfo;
        /**
         * Refund bonus and reservation count arrive as strings, so callers can show them as sent
         * but must parse them before any arithmetic.
         */
        private String refundBonus;
        private String reservationNum;

        public ItemInfo getItemInfo() {
            return itemInfo;
        }

        public String getRefundBonus() {
            return refundBonus;
        }

        public String getReservationNum() {
            return reservationNum;
        }
    }

    /**
     * The item of a row.
     */
    public static class ItemInfo {
        private Item item;

        public Item getItem() {
            return item;
        }
    }

    /**
     * Item name, image path (relative to the image host), prices and id.
     */
    public static class Item {
        private String headImg;
        private String name;
        /**
         * Prices are strings here, not doubles. itemId is the only numeric field of an Item.
         */
        private String price;
        private String marketPrice;
        private int itemId;

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public int getItemId() {
            return itemId;
        }
    }
}
