package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 优选商城--排行列表: reply of GET app/earnMoney/rank/list and
 * GET /app/behavior/sumBonusList. Only status and msg are read.
 */
public class Rank_Bean extends BaseBean {
    /**
     * One row of the rank list.
     */
    public static class Rank {
    }
}
