package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the order address change (app/myOrder/editUserAddress).
 */
public class Address_ChangeBean extends BaseBean {
}
