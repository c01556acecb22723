package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 中心--用户数据: reply of GET app/baseInfo.
 * Only status and msg are read.
 */
public class Luck_UserBean extends BaseBean {
}
