package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the hot items of the home page (app/tag/hotItem).
 */
public class BackShop_Bean extends BaseBean {
}
