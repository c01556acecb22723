package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 分类--左侧主分类: reply of GET app/tag/list.
 * Only status and msg are read.
 */
public class Sort_MainBean extends BaseBean {
}
