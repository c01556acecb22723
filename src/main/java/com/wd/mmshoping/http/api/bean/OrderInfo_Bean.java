package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 中心--订单统计: reply of GET app/me/orderInfo. The pay dialogs take the
 * default address and the balance from it.
 */
public class OrderInfo_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * addressId is null or 0 when the user has no address yet.
     */
    public static class Data {
        private String mobile;
        private String consignee;
        private String completeAddress;
        private double balanceAmount;
        private Integer addressId;

        public String getMobile() {
            return mobile;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCompleteAddress() {
            return completeAddress;
        }

        public double getBalanceAmount() {
            return balanceAmount;
        }

        public Integer getAddressId() {
            return addressId;
        }
    }
}
