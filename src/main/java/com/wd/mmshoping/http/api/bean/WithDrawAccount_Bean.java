package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 提现账户 / 退款: reply of GET app/me/earn/drawMoney/withDrawAccount and
 * POST app/order/refund. Only status and msg are read.
 */
public class WithDrawAccount_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        //提现到的微信昵称
        private String nickName;

        public String getNickName() {
            return nickName;
        }
    }
}
