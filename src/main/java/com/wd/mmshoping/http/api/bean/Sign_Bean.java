package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 签到--签到列表: reply of GET app/sign/get.
 * Only status and msg are read.
 */
public class Sign_Bean extends BaseBean {
}
