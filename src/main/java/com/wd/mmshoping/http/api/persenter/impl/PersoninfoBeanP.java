package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.Personinfo_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with Personinfo_Bean.
 */
public interface PersoninfoBeanP extends BaseP<Personinfo_Bean> {
}
