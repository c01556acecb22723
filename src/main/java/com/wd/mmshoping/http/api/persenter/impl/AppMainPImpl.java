/*
 * Fetches the home page data through BaseObserver, which reports each stage of the request to the
 * AppMainV view.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.AppMainV;

/**
 * Home top data (the time-slot tags): GET app/index.
 */
public class AppMainPImpl {

    private AppMainV mView;

    /**
     * The context argument is ignored; only the view is kept.
     */
    public AppMainPImpl(Context context, AppMainV view) {
        mView = view;
    }

    public void onAppMain() {
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).appMain(), mView);
    }
}
