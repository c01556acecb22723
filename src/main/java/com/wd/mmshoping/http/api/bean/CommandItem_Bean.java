package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the recommended items (app/activity/item/recommend).
 */
public class CommandItem_Bean extends BaseBean {
}
