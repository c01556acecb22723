/*
 * Maps the phone login reply: Data carries the token, the user hash and the vip value.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the phone login (app/login).
 */
public class Login_PhoneBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private String userHash;
        //1 会员
        private int vip;

        public String getToken() {
            return token;
        }

        public String getUserHash() {
            return userHash;
        }

        /**
         * A missing key reads as 0, which is not the member value 1.
         */
        public int getVip() {
            return vip;
        }
    }
}
