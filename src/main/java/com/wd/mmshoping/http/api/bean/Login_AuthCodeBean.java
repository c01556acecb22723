package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the login code request (app/login/code).
 */
public class Login_AuthCodeBean extends BaseBean {
}
