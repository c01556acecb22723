package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.LuckUserlist_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with LuckUserlist_Bean.
 */
public interface LuckUserListBeanP extends BaseP<LuckUserlist_Bean> {
}
