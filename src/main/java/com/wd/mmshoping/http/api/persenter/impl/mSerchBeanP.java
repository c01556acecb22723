package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.GruopItemInfo_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with GruopItemInfo_Bean.
 */
public interface mSerchBeanP extends BaseP<GruopItemInfo_Bean> {
}
