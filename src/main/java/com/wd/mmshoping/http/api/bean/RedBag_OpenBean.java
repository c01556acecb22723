/*
 * Reads the result of opening or reopening a red packet: data carries the packet id and the amount
 * it yielded, reached through getData() with no setters.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 红包--打开 / 重开: reply of POST app/redBag/open and app/redBag/reopen.
 */
public class RedBag_OpenBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int id;
        private double amount;

        public int getId() {
            return id;
        }

        public double getAmount() {
            return amount;
        }
    }
}
