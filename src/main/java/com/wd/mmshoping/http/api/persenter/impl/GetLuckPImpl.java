/*
 * Sends the new-user gift request, which takes no arguments, through BaseObserver and reports its
 * stages to the GetLuckV view.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import android.app.Activity;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.GetLuckV;

/**
 * Receives the lucky wheel gift of a new user: POST app/wheel/newUserSaveGift.
 */
public class GetLuckPImpl {

    private GetLuckV mView;

    /**
     * The activity is not kept; only the view is stored.
     */
    public GetLuckPImpl(Activity activity, GetLuckV view) {
        mView = view;
    }

    public void onGetLuck() {
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).getLuck(), mView);
    }
}
