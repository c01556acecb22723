package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 排行详情: reply of GET app/earnMoney/rank/detail and
 * GET /app/behavior/getBonusItemDetail. Only status and msg are read.
 */
public class Rank_InfoBean extends BaseBean {
}
