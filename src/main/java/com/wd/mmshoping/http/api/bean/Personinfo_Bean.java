/*
 * Reads the signed-in user's profile from the stat reply. Data carries the id, name, head image,
 * mobile, a user hash, the vip value and the balance, all through getters only.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 中心--个人信息: reply of GET app/ms/stat.
 * The signed-in user.
 */
public class Personinfo_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private int userId;
        private String userName;
        private String headImg;
        private String mobile;
        private String userHash;
        /**
         * vip is a plain int rather than a boolean, and balanceAmount is a double. Both read 0
         * when the reply leaves them out.
         */
        private int vip;
        private double balanceAmount;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserHash() {
            return userHash;
        }

        public int getVip() {
            return vip;
        }

        public double getBalanceAmount() {
            return balanceAmount;
        }
    }
}
