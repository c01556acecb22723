package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the user statistics (/app/user/stat/ttz).
 */
public class AllData_Bean extends BaseBean {
}
