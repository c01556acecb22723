package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the home item list (app/index/itemList).
 */
public class Home_ShopBean extends BaseBean {
}
