package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 中心--未开奖详情: reply of GET app/wheel/detail.
 * Only status and msg are read.
 */
public class Luck_PanDetailBean extends BaseBean {
}
