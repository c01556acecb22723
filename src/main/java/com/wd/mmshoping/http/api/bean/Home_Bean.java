package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the home top data (app/index): the category tabs.
 */
public class Home_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<TagView> tagViewList;

        public List<TagView> getTagViewList() {
            return tagViewList;
        }

        /**
         * One category tab: its name and the level1 id its items are listed by.
         */
        public static class TagView {

            private String name;
            private int level1;

            public String getName() {
                return name;
            }

            public int getLevel1() {
                return level1;
            }
        }
    }
}
