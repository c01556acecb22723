package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 优选商城--查询开奖记录: reply of GET app/item/player/get.
 * Only status and msg are read.
 */
public class Player_Bean extends BaseBean {
}
