/*
 * Reads an order's pay state: data holds only payStatus, reached as getData().getPayStatus(). An
 * absent value reads as 0, which is not paid.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 查询订单状态: reply of GET app/order/queryOrderStatus.
 */
public class QueryOrder_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * payStatus 1 means paid.
     */
    public static class Data {
        private int payStatus;

        public int getPayStatus() {
            return payStatus;
        }
    }
}
