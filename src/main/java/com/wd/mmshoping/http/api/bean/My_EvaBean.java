package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 订单--我的评论: reply of GET app/myOrder/myComment.
 * One page of rows.
 */
public class My_EvaBean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<My_EvaItemBean> rows;

        public List<My_EvaItemBean> getRows() {
            return rows;
        }
    }
}
