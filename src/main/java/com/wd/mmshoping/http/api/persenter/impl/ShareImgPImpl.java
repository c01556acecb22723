/*
 * Requests the app start data with no parameters, handing the AllService call and the view given
 * at construction to BaseObserver.request each time onShareImg is called.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.ShareImgV;

/**
 * App start data (share image, app version): GET app/init.
 */
public class ShareImgPImpl {

    private ShareImgV mView;

    public ShareImgPImpl(Context context, ShareImgV view) {
        mView = view;
    }

    public void onShareImg() {
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).shareImg(), mView);
    }
}
