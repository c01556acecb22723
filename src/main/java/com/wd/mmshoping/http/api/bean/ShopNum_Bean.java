package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 查询能量值: reply of GET app/allEnergy/me.
 * Only status and msg are read.
 */
public class ShopNum_Bean extends BaseBean {
}
