/*
 * Holds the team statistics reply: the BaseBean status and msg plus one Data object with the
 * user's profile, invite counts, earnings and share details. Nothing in the class assigns a field,
 * so each getter returns whatever the reply parser filled in, or null, 0 or 0.0 when a key is
 * absent.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 团队--统计数据: reply of GET app/user/team/stat.
 */
public class TeamPrice_Bean extends BaseBean {
    /**
     * Stays null when the reply carries no data object, so read it only after checking the status.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Amounts other than withdrawableAmount are shown as sent;
     * parentId 0 means no inviter is bound yet.
     */
    public static class Data {
        private String userHeadImg;
        private String userName;
        private String userLevel;
        /**
         * Invite counts arrive as strings, like the amounts; parse them before any arithmetic.
         */
        private String directInviteNum;
        private String teamInviteNum;
        private String directAmount;
        private String teamAmount;
        private String totalAmount;
        private double withdrawableAmount;
        private String shareUrl;
        private String userHash;
        /**
         * An int, so a reply without parentId also reads as 0.
         */
        private int parentId;

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public String getDirectInviteNum() {
            return directInviteNum;
        }

        public String getTeamInviteNum() {
            return teamInviteNum;
        }

        public String getDirectAmount() {
            return directAmount;
        }

        public String getTeamAmount() {
            return teamAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public double getWithdrawableAmount() {
            return withdrawableAmount;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getUserHash() {
            return userHash;
        }

        public int getParentId() {
            return parentId;
        }
    }
}
