package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the items an invite may be switched to (app/activity/group/my/bonus/invite/replaceItems).
 */
public class ChangeShop_Bean extends BaseBean {
}
