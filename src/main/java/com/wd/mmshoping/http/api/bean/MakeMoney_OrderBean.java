package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 优选 / 做单订单列表: reply of the app/earnMoney/* order lists and
 * GET /app/user/wheel/records. One page of rows.
 */
public class MakeMoney_OrderBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * A page: rows shorter than pageSize means the last page.
     */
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
