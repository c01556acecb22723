package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.bean.MakeMoney_OrderBean;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.MakeMoneyV;

import io.reactivex.Observable;

/**
 * The order lists of the earn-money pages, chosen by type; "completed" is
 * GET app/earnMoney/finish.
 */
public class MakeMoneyPImpl {

    private MakeMoneyV mView;

    public MakeMoneyPImpl(Context context, MakeMoneyV view) {
        mView = view;
    }

    /**
     * type: "doing", "go", "join" (the orders of rank backId), "redBag", else "completed".
     */
    public void onQueryOrder(String type, int page, int backId) {
        AllService service = RetrofitWrapper.getInstance().create(AllService.class);
        Observable<MakeMoney_OrderBean> observable;
        switch (type) {
            case "doing":
                observable = service.queryDoingOrderList(page);
                break;
            case "go":
                observable = service.queryToMoneyOrderList(page);
                break;
            case "join":
                observable = service.queryUsJoinOrderList(page, backId);
                break;
            case "redBag":
                observable = service.queryUsJoinRedBagList(page);
                break;
            default:
                observable = service.queryFinishOrderList(page);
                break;
        }
        BaseObserver.request(observable, mView);
    }
}
