/*
 * Holds the team member statistics reply: BaseBean status and msg plus one Data object with the
 * bonus amount, bonus count and divide amount, all kept as the strings sent.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 团队--成员统计: reply of GET app/user/team/member/stat.
 */
public class TotalPrice_Bean extends BaseBean {
    /**
     * Null when no data object arrives.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Amounts as sent.
     */
    public static class Data {
        private String bonusAmount;
        private String bonusNum;
        private String divideAmount;

        public String getBonusAmount() {
            return bonusAmount;
        }

        public String getBonusNum() {
            return bonusNum;
        }

        public String getDivideAmount() {
            return divideAmount;
        }
    }
}
