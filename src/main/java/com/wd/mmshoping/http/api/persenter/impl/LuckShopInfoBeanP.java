package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.ShopNo_Info_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with ShopNo_Info_Bean.
 */
public interface LuckShopInfoBeanP extends BaseP<ShopNo_Info_Bean> {
}
