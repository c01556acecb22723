package com.wd.mmshoping.http.api.bean.post;

/**
 * 登录--获取授权码: body of POST app/login/code.
 */
public class Login_AuthCodeParam {
    private String mobile;

    public Login_AuthCodeParam(String mobile) {
        this.mobile = mobile;
    }
}
