/*
 * Maps both the friend list and the member ranking with one shape, and getData().getData() gives
 * the rows. Rows keep the order of the array, since nothing here sorts them.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the team friend list and the member ranking (app/user/team/friend/list, app/user/team/member/rank).
 */
public class FundRank_Bean extends BaseBean {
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
             * A missing amount leaves null, not zero.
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
