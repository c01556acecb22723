package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.CommandItem_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with CommandItem_Bean.
 */
public interface CommandItemBeanP extends BaseP<CommandItem_Bean> {
}
