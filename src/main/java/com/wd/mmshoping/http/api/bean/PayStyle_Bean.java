package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 支付方式: reply of GET app/pay/way. 1 means the way is offered.
 */
public class PayStyle_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * One flag per way of paying.
     */
    public static class Data {
        private int aliPay;
        private int wxPay;
        private int balancePay;

        public int getAliPay() {
            return aliPay;
        }

        public int getWxPay() {
            return wxPay;
        }

        public int getBalancePay() {
            return balancePay;
        }
    }
}
