package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 提现--提现记录: reply of GET app/me/earn/drawMoney/record.
 * Only status and msg are read.
 */
public class Withdraw_HistoryBean extends BaseBean {
}
