package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.TimerStep_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with TimerStep_Bean.
 */
public interface TimerStepBeanP extends BaseP<TimerStep_Bean> {
}
