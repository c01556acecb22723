package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.QueryOrder_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of QueryOrderPImpl, which replies with QueryOrder_Bean.
 */
public interface QueryOrderV extends BaseP<QueryOrder_Bean> {
}
