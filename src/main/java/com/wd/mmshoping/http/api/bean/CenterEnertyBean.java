package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the energy queries (app/energy/record, app/energy/me, app/energy/list).
 */
public class CenterEnertyBean extends BaseBean {
}
