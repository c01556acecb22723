package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.Sort_SubItemBean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of RequestSortSubPImpl, which replies with Sort_SubItemBean.
 */
public interface RequestSortSubV extends BaseP<Sort_SubItemBean> {
}
