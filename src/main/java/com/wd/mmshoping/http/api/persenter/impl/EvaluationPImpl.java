/*
 * Builds the query for one page of an item's reviews and sends it through BaseObserver to the
 * EvaluationV view.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.EvaluationV;

import java.util.HashMap;

/**
 * Evaluations of an item, one page of 20: GET app/item/comment/get.
 */
public class EvaluationPImpl {

    private EvaluationV mView;

    public EvaluationPImpl(Context context, EvaluationV view) {
        mView = view;
    }

    /**
     * The map holds itemId, page and a fixed pageSize of 20 as boxed ints; a new map is built on
     * each call, so nothing carries over between pages.
     */
    public void onQueryEvaluation(int itemId, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("page", page);
        map.put("pageSize", 20);
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).queryEvaluation(map), mView);
    }
}
