package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.Serch_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with Serch_Bean.
 */
public interface SerchRedBeanP extends BaseP<Serch_Bean> {
}
