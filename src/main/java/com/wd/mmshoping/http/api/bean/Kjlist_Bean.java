/*
 * Maps one page of bargain items. Unlike the other paged replies, data here is the array itself,
 * so getData() returns the rows directly.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the bargain items (app/bargain/item/list): one page of items.
 */
public class Kjlist_Bean extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private Item item;
        //已免费领取的人数
        private int joinNum;

        public Item getItem() {
            return item;
        }

        /**
         * This is 0 both when nobody has joined and when the key is missing.
         */
        public int getJoinNum() {
            return joinNum;
        }

        public static class Item {

            private int itemId;
            private String headImg;
            private String name;
            /**
             * The price is a double read from the JSON number, so a value such as 19.9 may not be
             * exact in binary and needs formatting for display.
             */
            private double price;

            public int getItemId() {
                return itemId;
            }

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
}
