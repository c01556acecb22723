/*
 * Holds the income reply: BaseBean status and msg plus a Data object with the withdrawable and
 * total amounts as doubles, which read 0.0 when absent.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 提现--收益金额: reply of GET app/me/income.
 */
public class Withdraw_MoneyBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        //可提现
        private double amount;
        //累计收益
        private double totalAmount;

        public double getAmount() {
            return amount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
