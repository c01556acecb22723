package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.LuckRed_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with LuckRed_Bean.
 */
public interface LuckRedBeanP extends BaseP<LuckRed_Bean> {
}
