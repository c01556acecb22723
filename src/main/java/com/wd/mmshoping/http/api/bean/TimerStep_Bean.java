package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 秒杀场次: reply of GET app/ms/timeCate.
 */
public class TimerStep_Bean extends BaseBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One time slot, e.g. its label.
     */
    public static class Data {
        private String name;

        public String getName() {
            return name;
        }
    }
}
