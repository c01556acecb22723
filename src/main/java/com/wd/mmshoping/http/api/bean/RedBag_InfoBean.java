package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 红包: reply of GET app/redBag/share and POST app/earnMoney/me/redBag/withdraw.
 * Only status and msg are read.
 */
public class RedBag_InfoBean extends BaseBean {
}
