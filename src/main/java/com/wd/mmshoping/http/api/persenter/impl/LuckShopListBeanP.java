package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.LuckShoplist_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with LuckShoplist_Bean.
 */
public interface LuckShopListBeanP extends BaseP<LuckShoplist_Bean> {
}
