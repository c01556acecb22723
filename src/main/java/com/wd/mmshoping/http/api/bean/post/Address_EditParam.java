/*
 * Request body for editing a saved address: the addressId of the entry to change plus the same
 * consignee, phone, region ids and names, and street fields as the add request.
 */
package com.wd.mmshoping.http.api.bean.post;

/**
 * 地址--编辑: body of POST app/address/edit.
 */
public class Address_EditParam {
    private int addressId;
    private String consignee;
    private String mobile;
    private int provinceId;
    private String province;
    private int cityId;
    private String city;
    private int districtId;
    private String district;
    private String address;

    /**
     * The first argument picks the address to overwrite; all values are stored unchecked.
     */
    public Address_EditParam(int addressId, String consignee, String mobile, int provinceId, String province, int cityId, String city, int districtId, String district, String address) {
        this.addressId = addressId;
        this.consignee = consignee;
        this.mobile = mobile;
        this.provinceId = provinceId;
        this.province = province;
        this.cityId = cityId;
        this.city = city;
        this.districtId = districtId;
        this.district = district;
        this.address = address;
    }
}
