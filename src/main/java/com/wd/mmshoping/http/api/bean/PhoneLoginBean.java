package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 登录--手机验证登录: reply of POST /app/login/verify.
 * Only status and msg are read.
 */
public class PhoneLoginBean extends BaseBean {
}
