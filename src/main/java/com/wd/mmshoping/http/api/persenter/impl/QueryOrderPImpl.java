/*
 * Requests an order's pay status by passing the order number straight to the AllService call, with
 * no map, and hands that call and the view given at construction to BaseObserver.request.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.QueryOrderV;

/**
 * Pay status of an order: GET app/order/queryOrderStatus.
 */
public class QueryOrderPImpl {

    private QueryOrderV mView;

    public QueryOrderPImpl(Context context, QueryOrderV view) {
        mView = view;
    }

    public void onQueryOrder(String orderSn) {
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).queryOrder(orderSn), mView);
    }
}
