package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.TotalPrice_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with TotalPrice_Bean.
 */
public interface TotalPriceBeanP extends BaseP<TotalPrice_Bean> {
}
