package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.RankList_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with RankList_Bean.
 * A class, so that Kotlin can create it with object : KjRankBeanP().
 */
public abstract class KjRankBeanP implements BaseP<RankList_Bean> {
}
