/*
 * Maps one page of a bargain's helpers. data wraps a second data list, so rows are reached as
 * getData().getData(), each with the helper's image, name and cut amount.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 砍价--排行列表: reply of GET app/bargain/list.
 */
public class RankList_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * One page of helpers.
     */
    public static class Data {
        private List<Inner> data;

        public List<Inner> getData() {
            return data;
        }

        /**
         * A helper and the amount cut.
         */
        public static class Inner {
            private String userHeadImg;
            private String userName;
            /**
             * The amount is a string, shown as sent; parse it before adding amounts up.
             */
            private String amount;

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public String getUserName() {
                return userName;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
