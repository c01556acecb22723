package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.MakeFund_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with MakeFund_Bean.
 */
public interface MakeFundBeanP extends BaseP<MakeFund_Bean> {
}
