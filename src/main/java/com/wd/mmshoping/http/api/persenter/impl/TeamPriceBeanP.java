package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.TeamPrice_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with TeamPrice_Bean.
 */
public interface TeamPriceBeanP extends BaseP<TeamPrice_Bean> {
}
