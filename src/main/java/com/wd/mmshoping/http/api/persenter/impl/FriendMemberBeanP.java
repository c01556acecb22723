package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.api.bean.FriendMember_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of the OkhttpUtils requests that reply with FriendMember_Bean.
 */
public interface FriendMemberBeanP extends BaseP<FriendMember_Bean> {
}
