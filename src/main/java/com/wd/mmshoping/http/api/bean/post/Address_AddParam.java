/*
 * Request body for adding a shipping address: the consignee, the phone, the province, city and
 * district each as an id plus its name, and the street address.
 */
package com.wd.mmshoping.http.api.bean.post;

/**
 * 地址--新增: body of POST app/address/add.
 */
public class Address_AddParam {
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
     * Stores the values as given with no checks, so empty or null strings reach the server
     * unchanged.
     */
    public Address_AddParam(String consignee, String mobile, int provinceId, String province, int cityId, String city, int districtId, String district, String address) {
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
