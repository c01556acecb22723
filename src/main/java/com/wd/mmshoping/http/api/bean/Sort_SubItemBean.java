package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 分类 / 搜索商品: reply of GET app/tag/item and GET app/item/search.
 */
public class Sort_SubItemBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * One page of items.
     */
    public static class Data {
        private List<Sort_SubBean> rows;

        public List<Sort_SubBean> getRows() {
            return rows;
        }
    }
}
