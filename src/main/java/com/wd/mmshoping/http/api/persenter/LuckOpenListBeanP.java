package com.wd.mmshoping.http.api.persenter;

import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of OkhttpUtils.LuckOpenList_new, which replies with LuckRecordList_Bean.
 */
public interface LuckOpenListBeanP extends BaseP<LuckRecordList_Bean> {
}
