package com.wd.mmshoping.http.api.bean.post;

/**
 * 提现: body of POST app/me/earn/drawMoney/add.
 */
public class Withdraw_Param {
    private double amount;

    public Withdraw_Param(double amount) {
        this.amount = amount;
    }
}
