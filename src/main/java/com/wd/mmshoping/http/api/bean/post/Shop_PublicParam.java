/*
 * Request body that publishes a commission amount, as a double, for the item given by itemId.
 */
package com.wd.mmshoping.http.api.bean.post;

/**
 * 优选商城--发布佣金: body of POST app/earnMoney/addCommission.
 */
public class Shop_PublicParam {
    private int itemId;
    private double commission;

    public Shop_PublicParam(int itemId, double commission) {
        this.itemId = itemId;
        this.commission = commission;
    }
}
