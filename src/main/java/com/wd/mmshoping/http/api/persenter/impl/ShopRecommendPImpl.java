/*
 * Picks which recommendation list to ask for, then hands that AllService call to
 * BaseObserver.request with the view given at construction.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.ShopRecommendV;

/**
 * Recommended items: for an order (GET app/recommend/orderOrComment) or the others
 * (GET app/recommend/other).
 */
public class ShopRecommendPImpl {

    private ShopRecommendV mView;

    public ShopRecommendPImpl(Context context, ShopRecommendV view) {
        mView = view;
    }

    public void onQueryShopRecommend(String orderId, boolean other) {
        AllService service = RetrofitWrapper.getInstance().create(AllService.class);
        // The order-based list needs an order id, so a null or empty orderId falls back to the
        // other list even when other is false.
        if (other || TextUtils.isEmpty(orderId)) {
            BaseObserver.request(service.queryOtherShopRecommend(), mView);
        } else {
            BaseObserver.request(service.queryShopRecommend(orderId), mView);
        }
    }
}
