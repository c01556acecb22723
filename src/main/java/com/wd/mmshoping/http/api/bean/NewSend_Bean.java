package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 首页轮播中奖 / 游戏版本 / vip商品: reply of GET app/prize/index,
 * POST app/behavior/insert and GET app/item/recommendationItemList.
 * Only status and msg are read.
 */
public class NewSend_Bean extends BaseBean {
}
