package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 提现--提现详情: reply of GET app/me/earn/drawMoney/detail.
 * Only status and msg are read.
 */
public class Withdraw_InfoBean extends BaseBean {
}
