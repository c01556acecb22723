/*
 * Carries the pay-detail reply. Data holds the order id, the per-piece payment, discount and
 * subsidy prices, the energy earned and a UserAddress. UserAddress is the only part with a setter,
 * so its address id is the one value that can change after the reply is read; everything else is
 * read-only.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 优选商城--订单详情: reply of GET app/order/detail, read by the pay dialogs
 * (实付款、商品金额、补贴、地址信息、订单ID、能量).
 */
public class Order_DetailPayBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Prices are per piece; the dialogs multiply them by the count.
     */
    public static class Data {
        private int orderId;
        /**
         * Per-piece prices are doubles. Multiplied by a count of 3, 9.9 gives 29.700000000000003
         * in double arithmetic, so products need formatting before they are shown.
         */
        private double actualPaymentPrice;
        private double sellDiscountPrice;
        private double subsidyPrice;
        private int obtainEnergy;
        private UserAddress userAddress;

        public int getOrderId() {
            return orderId;
        }

        public double getActualPaymentPrice() {
            return actualPaymentPrice;
        }

        public double getSellDiscountPrice() {
            return sellDiscountPrice;
        }

        public double getSubsidyPrice() {
            return subsidyPrice;
        }

        public int getObtainEnergy() {
            return obtainEnergy;
        }

        public UserAddress getUserAddress() {
            return userAddress;
        }
    }

    /**
     * The order's address; addressId 0 means none. A newly saved address
     * writes its id back here.
     */
    public static class UserAddress {
        /**
         * Stays 0 when the reply has no address, which is the no-address case. setAddressId
         * replaces it in place, so every holder of this same object sees the new id.
         */
        private int addressId;
        private String consignee;
        private String mobile;
        /**
         * Each region comes as an id and name pair (province, city, district), with the street
         * line in address.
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

        public String getMobile() {
            return mobile;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvince() {
            return province;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCity() {
            return city;
        }

        public int getDistrictId() {
            return districtId;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }
    }
}
