package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.LuckCommand_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with LuckCommand_Bean.
 */
public interface LuckMainCommandBeanP extends BaseP<LuckCommand_Bean> {
}
