/*
 * Maps the finance record reply, with data nested inside data as in the other paged replies. Each
 * InnerData is one record, and its title, amount and time are all strings.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the finance records (app/user/finance/record/list).
 */
public class FundList_Bean extends BaseBean {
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
            private String title;
            /**
             * The amount stays text, so any sign or number format is exactly what the server sent.
             */
            private String amount;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getAmount() {
                return amount;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
