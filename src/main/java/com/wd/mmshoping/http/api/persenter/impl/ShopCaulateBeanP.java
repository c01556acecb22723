package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.Calulate_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with Calulate_Bean.
 * A class, so that Kotlin can create it with object : ShopCaulateBeanP().
 */
public abstract class ShopCaulateBeanP implements BaseP<Calulate_Bean> {
}
