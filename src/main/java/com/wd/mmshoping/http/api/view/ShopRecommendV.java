package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.Shop_RecommendBean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of ShopRecommendPImpl, which replies with Shop_RecommendBean.
 */
public interface ShopRecommendV extends BaseP<Shop_RecommendBean> {
}
