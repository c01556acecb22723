package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 做单赚钱--做单顶部数据: reply of GET app/activity/zfl.
 * Only status and msg are read.
 */
public class MakeFund_Bean extends BaseBean {
}
