package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 查询商圈: reply of GET /app/activityGoods/list.
 * Only status and msg are read.
 */
public class SerchShopBean extends BaseBean {
}
