package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 订单--订单详情: reply of GET app/myOrder/detail.
 * Only status and msg are read.
 */
public class Order_DetailBean extends BaseBean {
}
