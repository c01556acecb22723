package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 订单列表: reply of the app/myOrder/* lists (待评价, 待发货, 待收货, 已完成,
 * 已参与, 售后, 暂存). One page of rows.
 */
public class Order_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private int pageSize;
        private List<Order_ItemBean> rows;

        public int getPageSize() {
            return pageSize;
        }

        public List<Order_ItemBean> getRows() {
            return rows;
        }
    }
}
