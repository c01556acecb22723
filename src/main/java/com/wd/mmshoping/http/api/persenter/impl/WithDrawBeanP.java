package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with BaseBean.
 */
public interface WithDrawBeanP extends BaseP<BaseBean> {
}
