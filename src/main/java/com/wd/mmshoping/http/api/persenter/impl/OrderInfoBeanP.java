package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.OrderInfo_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with OrderInfo_Bean.
 */
public interface OrderInfoBeanP extends BaseP<OrderInfo_Bean> {
}
