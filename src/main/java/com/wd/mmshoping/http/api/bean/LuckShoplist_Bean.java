package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the group items (app/activity/group/items).
 */
public class LuckShoplist_Bean extends BaseBean {
}
