package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.ChangeShop_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with ChangeShop_Bean.
 */
public interface ChangeShopBeanP extends BaseP<ChangeShop_Bean> {
}
