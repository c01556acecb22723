package com.wd.mmshoping.http.api.bean.post;

/**
 * 订单--确认收货: body of POST app/myOrder/confirmReceive.
 */
public class Order_StatusParam {
    private String orderId;

    public Order_StatusParam(String orderId) {
        this.orderId = orderId;
    }
}
