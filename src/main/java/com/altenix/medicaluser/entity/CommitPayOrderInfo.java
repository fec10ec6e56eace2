/*
 * Holds the result of committing a payment as two lists, ZFB and WX, each with its own element
 * type. ZFBBean carries only a price and an sn and has no setters. WXBean carries appid,
 * partnerid, prepayid, packagess, noncestr, timestamp and sign, each with a getter and a setter.
 * The two lists are independent, so either one may be null or empty, and code must check the list
 * it reads before taking an element.
 */
package com.altenix.medicaluser.entity;

import java.util.List;

public class CommitPayOrderInfo {

    private List<ZFBBean> ZFB;
    private List<WXBean> WX;

    public List<ZFBBean> getZFB() {
        return ZFB;
    }

    public List<WXBean> getWX() {
        return WX;
    }

    public static class ZFBBean {
        private String price;
        private String sn;

        public String getPrice() {
            return price;
        }

        public String getSn() {
            return sn;
        }
    }

    public static class WXBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * packagess is kept under that exact name. Every WXBean value, timestamp included, is a
         * String passed through unchanged.
         */
        private String packagess;
        private String noncestr;
        private String timestamp;
        /**
         * sign is stored as received; nothing here computes or checks it.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackagess() {
            return packagess;
        }

        public void setPackagess(String packagess) {
            this.packagess = packagess;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
