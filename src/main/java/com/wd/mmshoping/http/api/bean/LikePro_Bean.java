package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the items of the same price (app/earnMoney/samePriceItemList).
 */
public class LikePro_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Likepro_ItemBean> rows;

        public List<Likepro_ItemBean> getRows() {
            return rows;
        }
    }
}
