package com.wd.mmshoping.utils.eventbus.event;

/**
 * An order whose payment failed or is unknown, kept so that it can be paid later.
 */
public class WaitPayEvent {

    private String orderSn;
    private int count;
    private int addressId;
    private String payType;
    // the amount as the pay dialog showed it, e.g. "¥14.8"
    private String amount;
    private int orderId;

    public WaitPayEvent(String orderSn, int count, int addressId, String payType, String amount, int orderId) {
        this.orderSn = orderSn;
        this.count = count;
        this.addressId = addressId;
        this.payType = payType;
        this.amount = amount;
        this.orderId = orderId;
    }
}
