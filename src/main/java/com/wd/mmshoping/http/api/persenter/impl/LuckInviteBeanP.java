package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.LuckOInviteList_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with LuckOInviteList_Bean.
 */
public interface LuckInviteBeanP extends BaseP<LuckOInviteList_Bean> {
}
