package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.MsCommand_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with MsCommand_Bean.
 */
public interface MsCommandBeanP extends BaseP<MsCommand_Bean> {
}
