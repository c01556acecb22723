/*
 * Request body for paying an order: the int order id, the payment platform string and whether the
 * account balance is used.
 */
package com.wd.mmshoping.http.api.bean.post;

/**
 * 优选商城--支付公共: body of POST app/order/unified/ms/reservation.
 */
public class Pay_Param {
    private int orderId;
    private String paymentPlatform;
    private boolean useBalance;

    public Pay_Param(int orderId, String paymentPlatform, boolean useBalance) {
        this.orderId = orderId;
        this.paymentPlatform = paymentPlatform;
        this.useBalance = useBalance;
    }
}
