/*
 * Maps the bargain detail reply. Data holds the inviter, the user hash, the group and its state,
 * and its ItemInfo wraps the Item with a join count. Several Data fields are boxed types, so each
 * of them is null rather than zero when the reply omits it.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the bargain details (app/bargain/detail): the inviter, the item, the progress and the
 * state of the user's bargain group.
 */
public class KjDetails_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String inviteUserImg;
        private String inviteUserName;
        //用户唯一标识
        private String userHash;
        //进度, 0 到 1
        private Double progress;
        //剩余秒数
        private Long deadlineSeconds;
        /**
         * groupId is an Integer, so it stays null when absent, and unboxing it into an int throws.
         */
        private Integer groupId;
        //0 发起砍价, 1 邀请好友, 2 领取红包
        private Integer bargainStatus;
        private ItemInfo itemInfo;

        public String getInviteUserImg() {
            return inviteUserImg;
        }

        public String getInviteUserName() {
            return inviteUserName;
        }

        public String getUserHash() {
            return userHash;
        }

        /**
         * Returns the boxed value as it is, so check for null before unboxing. Within the 0 to 1
         * range, 0.45 means 45 percent of the way.
         */
        public Double getProgress() {
            return progress;
        }

        /**
         * This is null when absent. A value of 3725 means 1 hour, 2 minutes and 5 seconds left,
         * counted at the time of the reply.
         */
        public Long getDeadlineSeconds() {
            return deadlineSeconds;
        }

        public Integer getGroupId() {
            return groupId;
        }

        /**
         * This is null when absent, which matches none of the states 0, 1 and 2.
         */
        public Integer getBargainStatus() {
            return bargainStatus;
        }

        public ItemInfo getItemInfo() {
            return itemInfo;
        }

        public static class ItemInfo {

            private int joinNum;
            private Item item;

            public int getJoinNum() {
                return joinNum;
            }

            public Item getItem() {
                return item;
            }
        }

        /**
         * Item sits beside ItemInfo in Data, not inside it, and is reached through
         * ItemInfo.getItem().
         */
        public static class Item {

            private String headImg;
            private String name;
            /**
             * The price is a double here, unlike the string prices of the item detail and home
             * item beans.
             */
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
}
