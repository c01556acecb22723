package com.wd.mmshoping.http.api.bean;

import com.google.gson.JsonObject;
import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 下单支付: reply of the app/order/unified/* pay requests.
 */
public class Pay_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * paymentPlatform is ali_pay, wx_pay, wx_pay_yl or ali_pay_yl.
     */
    public static class Data {
        private String paymentPlatform;
        private PreData preData;

        public String getPaymentPlatform() {
            return paymentPlatform;
        }

        public PreData getPreData() {
            return preData;
        }
    }

    /**
     * What the pay SDK needs: the WeChat PayReq fields, the Alipay order string,
     * or the chinaums appPayRequest, which is handed on as JSON unchanged.
     */
    public static class PreData {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String packageValue;
        private String sign;
        private String orderString;
        private JsonObject appPayRequest;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }

        public String getOrderString() {
            return orderString;
        }

        public JsonObject getAppPayRequest() {
            return appPayRequest;
        }
    }
}
