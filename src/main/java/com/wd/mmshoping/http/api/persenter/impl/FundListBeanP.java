package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.FundList_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with FundList_Bean.
 */
public interface FundListBeanP extends BaseP<FundList_Bean> {
}
