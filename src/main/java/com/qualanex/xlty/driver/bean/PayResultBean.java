/*
 * Holds one of two payment payloads; the caller reads the getter that matches the pay_type it
 * sent.
 */
package com.qualanex.xlty.driver.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the deposit payment: the Alipay order string (pay_type 1) or the WeChat pay request
 * (pay_type 2).
 */
public class PayResultBean {
    /**
     * The order string, passed whole to the Alipay call; it is not parsed here.
     */
    private String alipay;
    private WechatBean wechat;

    public String getAlipay() {
        return alipay;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    /**
     * The fields of a WeChat PayReq, as the server signed them.
     */
    public static class WechatBean {
        /**
         * Each field goes one to one into the matching PayReq field.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX and SerializedName maps it to
         * the package key.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as a string so it passes into the request exactly as it was signed; changing any
         * field would no longer match sign.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
