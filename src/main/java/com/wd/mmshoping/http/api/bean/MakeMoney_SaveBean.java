/*
 * Reads the order number out of the save-order reply: data wraps a single orderSn string, reached
 * as getData().getOrderSn().
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 做单赚钱--提交订单: reply of POST app/order/save.
 */
public class MakeMoney_SaveBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String orderSn;

        public String getOrderSn() {
            return orderSn;
        }
    }
}
