package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the draw calculation (/app/activity/drawPrizeDetail): the rows summed up, their time
 * sum and the lucky number drawn from it.
 */
public class Calulate_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<InnerData> detailDTOList;
        private String timeSum;
        //中奖编号
        private String luckyNumber;

        public List<InnerData> getDetailDTOList() {
            return detailDTOList;
        }

        public String getTimeSum() {
            return timeSum;
        }

        public String getLuckyNumber() {
            return luckyNumber;
        }

        /**
         * One row of the calculation, shown by ShophisAdapter.
         */
        public static class InnerData {

            private String userName;
            private String payTime;
            private String timeNumber;

            public String getUserName() {
                return userName;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getTimeNumber() {
                return timeNumber;
            }
        }
    }
}
