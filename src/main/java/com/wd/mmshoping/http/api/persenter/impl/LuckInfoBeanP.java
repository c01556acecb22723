package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.LuckInfo_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with LuckInfo_Bean.
 */
public interface LuckInfoBeanP extends BaseP<LuckInfo_Bean> {
}
