/*
 * Request body for phone login: the mobile number and the code received for it.
 */
package com.wd.mmshoping.http.api.bean.post;

/**
 * 登录--手机方式登录: body of POST app/login.
 */
public class Login_PhoneParam {
    private String mobile;
    private String code;

    public Login_PhoneParam(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
