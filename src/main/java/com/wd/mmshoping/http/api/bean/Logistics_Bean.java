package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the express info of an order (app/order/express).
 */
public class Logistics_Bean extends BaseBean {
}
