package com.wd.mmshoping.http.api.bean.post;

/**
 * 地址--删除: body of POST app/address/del.
 */
public class Address_DelParam {
    private int addressId;

    public Address_DelParam(int addressId) {
        this.addressId = addressId;
    }
}
