package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.MakeMoneyV;

/**
 * The completed orders of the earn-money list: GET app/earnMoney/finish.
 */
public class MakeMoneyPImpl {

    private MakeMoneyV mView;

    public MakeMoneyPImpl(Context context, MakeMoneyV view) {
        mView = view;
    }

    /**
     * The one caller (CompletedFragment) passes type "completed" and backId 0.
     */
    public void onQueryOrder(String type, int page, int backId) {
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).queryFinishOrderList(page), mView);
    }
}
