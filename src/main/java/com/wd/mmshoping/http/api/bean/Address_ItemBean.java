/*
 * Wraps the address list of the reply in data, which is null when the reply has no data key.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of the address list (app/address/getAll).
 */
public class Address_ItemBean extends BaseBean {
    private List<Address_Bean> data;

    public List<Address_Bean> getData() {
        return data;
    }
}
