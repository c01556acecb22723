/*
 * Builds one query map for an item list and chooses the endpoint by type. The paging keys always
 * go in, followed by either the category keys or the search keyword. The chosen AllService call is
 * then handed with the view to BaseObserver.request.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.bean.Sort_SubItemBean;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.RequestSortSubV;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Items of a category (type 1: GET app/tag/item) or of a search (else: GET app/item/search).
 */
public class RequestSortSubPImpl {

    private RequestSortSubV mView;

    public RequestSortSubPImpl(Context context, RequestSortSubV view) {
        mView = view;
    }

    /**
     * Pages of 20; level2 is sent only when set (> 0).
     */
    public void onRequestSub(int type, int level1, int level2, String keyword, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        AllService service = RetrofitWrapper.getInstance().create(AllService.class);
        Observable<Sort_SubItemBean> observable;
        // Only type 1 is a category request; any other type, such as 0 or 2, falls to the search
        // branch and ignores level1 and level2.
        if (type == 1) {
            map.put("level1", level1);
            if (level2 > 0) {
                map.put("level2", level2);
            }
            observable = service.sortSub(map);
        } else {
            // A null keyword is sent as an empty string rather than being left out of the map.
            map.put("keyword", keyword == null ? "" : keyword);
            observable = service.SerchSub(map);
        }
        BaseObserver.request(observable, mView);
    }
}
