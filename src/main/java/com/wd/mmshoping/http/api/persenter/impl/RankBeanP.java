package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.newRank_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with newRank_Bean.
 */
public interface RankBeanP extends BaseP<newRank_Bean> {
}
