package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the personal info (app/me/info); also posted as a sticky event.
 */
public class Info_Bean extends BaseBean {
}
