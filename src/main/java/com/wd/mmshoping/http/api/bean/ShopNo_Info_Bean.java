package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 秒杀--结果展示: reply of GET app/activity/item.
 * Only status and msg are read.
 */
public class ShopNo_Info_Bean extends BaseBean {
}
