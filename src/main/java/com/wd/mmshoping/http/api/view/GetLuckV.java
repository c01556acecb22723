package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of GetLuckPImpl, which replies with BaseBean.
 */
public interface GetLuckV extends BaseP<BaseBean> {
}
