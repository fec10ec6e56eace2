/*
 * Bundles nine String values for a payment choice: order and demand ids, member name, price
 * difference, coupon count and name, time, an image reference and the doctor's store id. All are
 * behind plain getters and setters, and nothing is validated or converted.
 */
package com.altenix.medicaluser.entity;

/**
 * description:开启代调选择支付方式信息
 */
public class PayOrderInfo {
    private String demand_id;
    private String member_name;
    /**
     * diff_price is text, so any arithmetic on it has to parse it first, e.g. new
     * BigDecimal("30.00").
     */
    private String diff_price;
    /**
     * coupon_count is also a String, so null and "0" are different values here, and a zero-coupon
     * check has to compare text or parse.
     */
    private String coupon_count;
    private String coupon_name;
    private String demand_time;
    private String mealth_img;
    private String order_id;
    /**
     * doctor_store_id is independent of order_id and demand_id; setting any one of them never
     * updates the others.
     */
    private String doctor_store_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDoctor_store_id() {
        return doctor_store_id;
    }

    public void setDoctor_store_id(String doctor_store_id) {
        this.doctor_store_id = doctor_store_id;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getDiff_price() {
        return diff_price;
    }

    public void setDiff_price(String diff_price) {
        this.diff_price = diff_price;
    }

    public String getDemand_time() {
        return demand_time;
    }

    public void setDemand_time(String demand_time) {
        this.demand_time = demand_time;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMealth_img() {
        return mealth_img;
    }

    public void setMealth_img(String mealth_img) {
        this.mealth_img = mealth_img;
    }

    public String getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(String coupon_count) {
        this.coupon_count = coupon_count;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }
}
