/*
 * Maps one page of flash-sale group members, reached through getData().getData().
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the members of a flash-sale group (app/ms/group/orders): one page of members.
 */
public class GruopItemInfo_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<InnerData> data;

        public List<InnerData> getData() {
            return data;
        }

        public static class InnerData {

            private String userHeadImg;
            private String userName;
            /**
             * userId is a String here, so Gson stores a numeric id from the JSON as its text.
             */
            private String userId;
            //4 红包, 5 商品
            private int joinStatus;
            //是否是自己
            private boolean me;

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * A missing key reads as 0, which is neither 4 nor 5.
             */
            public int getJoinStatus() {
                return joinStatus;
            }

            /**
             * This is false when the key is absent, so a row counts as another user's unless the
             * reply marks it as the user's own.
             */
            public boolean isMe() {
                return me;
            }
        }
    }
}
