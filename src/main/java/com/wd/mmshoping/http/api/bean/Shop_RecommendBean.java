package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 推荐商品: reply of GET app/recommend/orderOrComment and app/recommend/other.
 */
public class Shop_RecommendBean extends BaseBean {
    private List<Home_ShopItemBean> data;

    public List<Home_ShopItemBean> getData() {
        return data;
    }
}
