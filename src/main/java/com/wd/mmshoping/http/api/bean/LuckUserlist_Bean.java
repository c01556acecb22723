package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the group list of an item (app/activity/group/list): one page of groups.
 */
public class LuckUserlist_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<InnerData> data;

        public List<InnerData> getData() {
            return data;
        }

        public static class InnerData {
        }
    }
}
