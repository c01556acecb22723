/*
 * Sends a request for the id fixed at construction: onOpenRedBag wraps mId in a RedSignP body and
 * passes the AllService call with the RedInfoP view to BaseObserver.request, so every call sends
 * the same id.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.bean.post.RedSignP;
import com.wd.mmshoping.http.api.persenter.RedInfoP;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;

/**
 * Opens the red packet id: POST app/earnMoney/me/redBag/withdraw.
 */
public class RedSignPImpl {

    private RedInfoP mView;

    private int mId;

    public RedSignPImpl(Context context, RedInfoP view, int id) {
        mView = view;
        mId = id;
    }

    public void onOpenRedBag() {
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).isRedSign(new RedSignP(mId)), mView);
    }
}
