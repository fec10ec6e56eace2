/*
 * Describes one coupon, read-only: id, type name, money, consumption, and add_time with jie_time.
 * All values are Strings with getters only, so a caller that compares money with consumption or
 * checks jie_time must parse them first.
 */
package com.altenix.medicaluser.entity;

public class CouponsInfo {

    private String coupon_id;
    private String type_name;
    private String money;
    private String consumption;
    private String add_time;
    private String jie_time;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getMoney() {
        return money;
    }

    public String getConsumption() {
        return consumption;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getJie_time() {
        return jie_time;
    }
}
