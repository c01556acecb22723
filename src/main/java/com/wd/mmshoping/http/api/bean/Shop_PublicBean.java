package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 优选商城--发布佣金: reply of POST app/earnMoney/addCommission.
 * Only status and msg are read.
 */
public class Shop_PublicBean extends BaseBean {
}
