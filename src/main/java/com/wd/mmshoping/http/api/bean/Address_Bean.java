/*
 * Holds one delivery address as a mutable value. Every field has a getter and a setter, so Gson
 * can fill an object from the address list reply and code can also build or change one field by
 * field. No field is checked or derived here, and any key the JSON lacks leaves its field at 0 or
 * null.
 */
package com.wd.mmshoping.http.api.bean;

/**
 * A delivery address as the pay dialogs show and save it.
 */
public class Address_Bean {

    /**
     * An absent id reads as 0, and a caller cannot tell that apart from a real id of 0.
     */
    private int addressId;
    private String consignee;
    private String mobile;
    /**
     * Each region is kept as an id and a name in separate fields. The setters keep no link between
     * them, so setting provinceId leaves province as it was.
     */
    private int provinceId;
    private String province;
    private int cityId;
    private String city;
    private int districtId;
    private String district;
    private String address;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
