package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.BackShop_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with BackShop_Bean.
 */
public interface MainShopBeanP extends BaseP<BackShop_Bean> {
}
