package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 转盘抽奖结果: reply of POST app/wheel/getWheelGift.
 */
public class Luck_PanLotteryBean extends BaseBean {
    private LotteryBean data;

    public LotteryBean getData() {
        return data;
    }

    /**
     * The prize won on the wheel, shown by SurpriseDialog.
     */
    public static class LotteryBean {
        private String name;
        private String img;
        private String amount;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getAmount() {
            return amount;
        }
    }
}
