/*
 * Holds an item id, a qualification id and a commander id fixed at construction and, on each call,
 * sends them as the same-price item query through BaseObserver to the LikeProV view.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.LikeProV;

import java.util.HashMap;

/**
 * Items of the same price as the given one: GET app/earnMoney/samePriceItemList.
 */
public class LikeProGetPImpl {

    private LikeProV mView;

    /**
     * Set once in the constructor, so every call repeats the same query.
     */
    private int mItemId;

    private int mQualificationId;

    private int mCommanderId;

    public LikeProGetPImpl(Context context, LikeProV view, int itemId, int qualificationId, int commanderId) {
        mView = view;
        mItemId = itemId;
        mQualificationId = qualificationId;
        mCommanderId = commanderId;
    }

    /**
     * Builds a fresh map of itemId, qualificationId and commanderId from the stored fields and
     * queries the same-price item list.
     */
    public void onGetAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", mItemId);
        map.put("qualificationId", mQualificationId);
        map.put("commanderId", mCommanderId);
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).queryLikePro(map), mView);
    }
}
