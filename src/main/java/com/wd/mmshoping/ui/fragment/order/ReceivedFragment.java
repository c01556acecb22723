/*
 * Fills the order page with one status: getOrderType names it "received" for the adapter, and
 * queryOrder sends the paging parameters through queryNoReceivedOrder.
 */
package com.wd.mmshoping.ui.fragment.order;

import com.wd.mmshoping.http.api.bean.Order_Bean;
import com.wd.mmshoping.http.api.service.AllService;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 待收货: the orders shipped and not yet received (app/myOrder/noReceive).
 */
public class ReceivedFragment extends OrderListFragment {

    @Override
    protected String getOrderType() {
        return "received";
    }

    @Override
    protected Observable<Order_Bean> queryOrder(AllService service, HashMap<String, Object> params) {
        return service.queryNoReceivedOrder(params);
    }
}
