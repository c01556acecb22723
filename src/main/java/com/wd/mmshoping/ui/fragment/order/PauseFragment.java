package com.wd.mmshoping.ui.fragment.order;

import com.wd.mmshoping.http.api.bean.Order_Bean;
import com.wd.mmshoping.http.api.service.AllService;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 暂存: the orders the user keeps in storage instead of having them shipped (app/myOrder/tempStorage).
 */
public class PauseFragment extends OrderListFragment {

    @Override
    protected String getOrderType() {
        return "pause";
    }

    @Override
    protected Observable<Order_Bean> queryOrder(AllService service, HashMap<String, Object> params) {
        return service.queryPauseOrder(params);
    }
}
