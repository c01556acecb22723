package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of adding, deleting or editing an address: the id of that address.
 */
public class Address_CommonBean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private int addressId;

        public int getAddressId() {
            return addressId;
        }
    }
}
