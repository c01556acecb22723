package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.FundInfo_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with FundInfo_Bean.
 */
public interface FundinfoBeanP extends BaseP<FundInfo_Bean> {
}
