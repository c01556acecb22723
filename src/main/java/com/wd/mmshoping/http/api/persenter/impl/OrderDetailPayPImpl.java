/*
 * Asks the server for one order's pay details: onQueryOrderDetailPay puts the order number into a
 * query map under the key orderSn, then passes the resulting AllService call to
 * BaseObserver.request together with the view given at construction.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.OrderDetailPayV;

import java.util.HashMap;

/**
 * The order to pay, with its address and prices: GET app/order/detail.
 */
public class OrderDetailPayPImpl {

    private OrderDetailPayV mView;

    public OrderDetailPayPImpl(Context context, OrderDetailPayV view) {
        mView = view;
    }

    public void onQueryOrderDetailPay(String orderSn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).queryDetailPay(map), mView);
    }
}
