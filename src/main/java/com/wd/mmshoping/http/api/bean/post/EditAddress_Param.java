/*
 * Request body that moves an order, given by its string id, to a saved address given by its int
 * id.
 */
package com.wd.mmshoping.http.api.bean.post;

/**
 * 订单--修改收货地址: body of POST app/myOrder/editUserAddress.
 */
public class EditAddress_Param {
    private String orderId;
    private int addressId;

    public EditAddress_Param(String orderId, int addressId) {
        this.orderId = orderId;
        this.addressId = addressId;
    }
}
