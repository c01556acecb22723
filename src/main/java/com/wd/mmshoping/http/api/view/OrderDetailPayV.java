package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.Order_DetailPayBean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of OrderDetailPayPImpl, which replies with Order_DetailPayBean.
 */
public interface OrderDetailPayV extends BaseP<Order_DetailPayBean> {
}
