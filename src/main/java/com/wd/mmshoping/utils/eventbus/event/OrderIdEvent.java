package com.wd.mmshoping.utils.eventbus.event;

/**
 * The id of an order that has just been paid.
 */
public class OrderIdEvent {

    private int orderId;

    public OrderIdEvent(int orderId) {
        this.orderId = orderId;
    }
}
