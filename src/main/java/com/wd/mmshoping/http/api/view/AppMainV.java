package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.Home_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of AppMainPImpl, which replies with Home_Bean.
 */
public interface AppMainV extends BaseP<Home_Bean> {
}
