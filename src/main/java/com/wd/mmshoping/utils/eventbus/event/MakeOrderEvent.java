package com.wd.mmshoping.utils.eventbus.event;

/**
 * The order number of a newly made order.
 */
public class MakeOrderEvent {

    private String orderSn;

    public MakeOrderEvent(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }
}
