package com.wd.mmshoping.utils.eventbus.event;

/**
 * Selects a page of OrderActivity: "pause", "delivered", "received", "completed" or "evaluation".
 */
public class OrderTypeEvent {

    private String orderType;

    public OrderTypeEvent(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }
}
