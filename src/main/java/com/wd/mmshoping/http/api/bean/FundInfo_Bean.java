package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the finance summary (app/user/finance/info).
 */
public class FundInfo_Bean extends BaseBean {
}
