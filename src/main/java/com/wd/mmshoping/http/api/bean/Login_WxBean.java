package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the WeChat login (app/wechat/login).
 */
public class Login_WxBean extends BaseBean {
}
