package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with LuckRecordList_Bean.
 */
public interface RankInfoBeanP extends BaseP<LuckRecordList_Bean> {
}
