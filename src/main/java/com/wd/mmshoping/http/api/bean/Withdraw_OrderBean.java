package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 提现--收益列表: reply of the app/me/earn/* lists.
 * Only status and msg are read.
 */
public class Withdraw_OrderBean extends BaseBean {
}
