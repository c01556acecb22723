package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.PayStyle_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with PayStyle_Bean.
 */
public interface PayStyleBeanP extends BaseP<PayStyle_Bean> {
}
