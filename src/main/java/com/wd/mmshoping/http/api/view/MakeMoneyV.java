package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.MakeMoney_OrderBean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of MakeMoneyPImpl, which replies with MakeMoney_OrderBean.
 */
public interface MakeMoneyV extends BaseP<MakeMoney_OrderBean> {
}
