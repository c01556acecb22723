/*
 * Request body for placing an order: the item, the commanderId it is made under, the quantity num
 * and the delivery addressId.
 */
package com.wd.mmshoping.http.api.bean.post;

/**
 * 做单赚钱--提交订单: body of POST app/order/save.
 */
public class MakeMoney_SaveParam {
    private int itemId;
    private int commanderId;
    private int num;
    private int addressId;

    public MakeMoney_SaveParam(int itemId, int commanderId, int num, int addressId) {
        this.itemId = itemId;
        this.commanderId = commanderId;
        this.num = num;
        this.addressId = addressId;
    }
}
