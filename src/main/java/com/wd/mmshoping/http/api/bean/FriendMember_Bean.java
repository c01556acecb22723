/*
 * Maps one page of team members. The reply's data object holds a second data array, so a caller
 * reaches the rows through getData().getData().
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the team member list (app/user/team/member/list): one page of members.
 */
public class FriendMember_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Each array element becomes an InnerData. The list is null when the key is absent and
         * empty when the array is empty.
         */
        private List<InnerData> data;

        public List<InnerData> getData() {
            return data;
        }

        /**
         * One team member, shown by TeamInfoAdapter.
         */
        public static class InnerData {

            private String userHeadImg;
            private String userName;
            /**
             * createTime and amount are strings as sent, and nothing here converts them.
             */
            private String createTime;
            private String amount;

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
