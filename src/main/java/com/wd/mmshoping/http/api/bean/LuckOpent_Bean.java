package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the group qualification list (app/activity/group/qualification).
 */
public class LuckOpent_Bean extends BaseBean {
}
