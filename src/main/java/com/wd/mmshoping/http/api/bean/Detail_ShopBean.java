/*
 * Maps the item detail reply: Gson fills data and its nested Data by field name, and each getter
 * returns the value unchanged.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the item details (app/item/detail).
 */
public class Detail_ShopBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int itemId;
        private String itemName;
        private String itemImg;
        /**
         * Both prices are kept as the text sent, and nothing here parses or compares them.
         */
        private String sellPrice;
        private String marketPrice;
        /**
         * Returns the list Gson built, not a copy, so changes to it are seen by every holder of
         * this bean.
         */
        private List<String> detailImages;

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemImg() {
            return itemImg;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public List<String> getDetailImages() {
            return detailImages;
        }
    }
}
