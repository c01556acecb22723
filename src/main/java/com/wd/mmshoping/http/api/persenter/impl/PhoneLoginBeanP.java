package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.PhoneLoginBean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with PhoneLoginBean.
 */
public interface PhoneLoginBeanP extends BaseP<PhoneLoginBean> {
}
