package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 领取红包: reply of GET /app/sign/prize.
 * Only status and msg are read.
 */
public class Serch_Bean extends BaseBean {
}
