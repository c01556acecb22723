package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.LuckTopInfo_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with LuckTopInfo_Bean.
 */
public interface LuckMainBeanP extends BaseP<LuckTopInfo_Bean> {
}
