package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.ShopNum_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with ShopNum_Bean.
 */
public interface ShopNumberBeanP extends BaseP<ShopNum_Bean> {
}
