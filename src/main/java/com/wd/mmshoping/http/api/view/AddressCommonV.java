package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.Address_CommonBean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of AddressCommonPImpl, which replies with Address_CommonBean.
 */
public interface AddressCommonV extends BaseP<Address_CommonBean> {
}
