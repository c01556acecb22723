package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 地址--省市区数据: reply of GET app/region/getAll.
 * Only status and msg are read.
 */
public class Region_Bean extends BaseBean {
}
