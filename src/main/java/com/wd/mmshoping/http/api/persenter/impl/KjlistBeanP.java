package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.Kjlist_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with Kjlist_Bean.
 * A class, so that Kotlin can create it with object : KjlistBeanP().
 */
public abstract class KjlistBeanP implements BaseP<Kjlist_Bean> {
}
