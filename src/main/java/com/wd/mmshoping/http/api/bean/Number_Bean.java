package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 货币--红包: reply of GET app/activity/getNumByUserId.
 * Only status and msg are read.
 */
public class Number_Bean extends BaseBean {
}
