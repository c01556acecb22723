/*
 * Fills in the two hooks that OrderListFragment declares: the type key "delivered", and the
 * request that sends the given parameters to the service's unshipped-orders query.
 */
package com.wd.mmshoping.ui.fragment.order;

import com.wd.mmshoping.http.api.bean.Order_Bean;
import com.wd.mmshoping.http.api.service.AllService;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 待发货: the orders paid and not yet shipped (app/myOrder/noDeliver).
 */
public class DeliveredFragment extends OrderListFragment {

    @Override
    protected String getOrderType() {
        return "delivered";
    }

    /**
     * Only builds the Observable; the caller subscribes to it.
     */
    @Override
    protected Observable<Order_Bean> queryOrder(AllService service, HashMap<String, Object> params) {
        return service.queryNoDeliveredOrder(params);
    }
}
