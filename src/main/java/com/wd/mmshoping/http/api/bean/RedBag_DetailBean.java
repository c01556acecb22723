/*
 * Describes one red packet for the center page: its id, state, amount, the seconds left before it
 * lapses, and the friends who helped open it, each friend an InviteUser with an image and a name.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 中心--红包数据: reply of GET app/redBag/detail.
 */
public class RedBag_DetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int id;
        //0 未拆, 1 已拆待领取, 2 已领取
        private int status;
        private double amount;
        //距失效的秒数
        private long expireSeconds;
        //帮拆的好友
        private List<InviteUser> inviteList;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public double getAmount() {
            return amount;
        }

        /**
         * Remaining time as a long count of seconds. Dividing by 3600 and then 60 splits 3725 into
         * 1 hour, 2 minutes and 5 seconds for a countdown.
         */
        public long getExpireSeconds() {
            return expireSeconds;
        }

        public List<InviteUser> getInviteList() {
            return inviteList;
        }
    }

    public static class InviteUser {
        private String headImg;
        private String userName;

        public String getHeadImg() {
            return headImg;
        }

        public String getUserName() {
            return userName;
        }
    }
}
