package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.Number_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with Number_Bean.
 */
public interface NumberBeanP extends BaseP<Number_Bean> {
}
