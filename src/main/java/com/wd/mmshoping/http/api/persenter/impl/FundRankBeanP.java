package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.FundRank_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with FundRank_Bean.
 */
public interface FundRankBeanP extends BaseP<FundRank_Bean> {
}
