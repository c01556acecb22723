package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.KjDetails_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with KjDetails_Bean.
 * A class, so that Kotlin can create it with object : KjDetailsBeanP().
 */
public abstract class KjDetailsBeanP implements BaseP<KjDetails_Bean> {
}
