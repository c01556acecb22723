package com.wd.mmshoping.ui.activity;

import com.wd.mmshoping.http.api.bean.Order_Bean;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.ui.fragment.order.OrderListFragment;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 售后: the user's after-sales orders (app/myOrder/afterSale). A Fragment despite its name: the
 * page of LuckSellServerActivity.
 */
public class AfterMarketActivity extends OrderListFragment {

    @Override
    protected String getOrderType() {
        return "afterSale";
    }

    @Override
    protected Observable<Order_Bean> queryOrder(AllService service, HashMap<String, Object> params) {
        return service.queryBackOrder(params);
    }
}
