package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 转盘--商品列表数据: reply of GET app/activity/wheel.
 * Only status and msg are read.
 */
public class Luck_PanBean extends BaseBean {
}
