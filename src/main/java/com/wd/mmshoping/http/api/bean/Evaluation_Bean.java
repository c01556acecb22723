package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the item comments (app/item/comment/get): one page of rows.
 */
public class Evaluation_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Evaluation_ItemBean> rows;

        public List<Evaluation_ItemBean> getRows() {
            return rows;
        }
    }
}
