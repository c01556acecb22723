/*
 * Sends one lucky wheel draw of the given type through BaseObserver and reports its stages to the
 * LotteryV view.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.LotteryV;

import java.util.HashMap;

/**
 * Draws the lucky wheel: POST app/wheel/getWheelGift.
 */
public class LotteryPImpl {

    private LotteryV mView;

    public LotteryPImpl(LotteryV view) {
        mView = view;
    }

    /**
     * The type is passed on unchecked in a one-entry map; each call is a separate draw request.
     */
    public void onLuckPanLottery(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).luckPanLottery(map), mView);
    }
}
