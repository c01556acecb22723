package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.AllData_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with AllData_Bean.
 */
public interface AlldataBeanP extends BaseP<AllData_Bean> {
}
