package com.wd.mmshoping.ui.callback;

import com.wd.mmshoping.http.api.bean.Pay_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * Callback of OkhttpUtils.VipOrder and TeamOrder, which reply with Pay_Bean.
 */
public interface VipOrderBeanP extends BaseP<Pay_Bean> {
}
