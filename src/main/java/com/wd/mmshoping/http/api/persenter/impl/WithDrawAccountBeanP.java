package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.WithDrawAccount_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with WithDrawAccount_Bean.
 */
public interface WithDrawAccountBeanP extends BaseP<WithDrawAccount_Bean> {
}
