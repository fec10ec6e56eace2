/*
 * Groups one demand record with its list of orders: the outer class holds a single DemandBean and
 * a List of OrderBean, and the two static nested classes carry the flat fields of each. Values
 * only move in through setters and out through getters; nothing here links an order back to its
 * demand or checks that the list and the demand agree. All fields start null and no accessor
 * validates, converts or copies what it is given.
 */
package com.altenix.medicaluser.bean;

import java.util.List;

/**
 * Neither this class nor its nested classes implement Serializable, so writing an instance with
 * ObjectOutputStream throws NotSerializableException; making it serializable would also need
 * DemandBean, OrderBean and whatever object sits in order_time3 to be serializable.
 */
public class OrderDetailsInfo {

    /**
     * Null until set_demand runs, so code reading demand fields through get_demand() must check
     * for null first or hit a NullPointerException.
     */
    private DemandBean _demand;
    /**
     * Null until set_order runs, which is not the same as an empty list: a for-each over
     * get_order() throws NullPointerException on null but simply makes zero passes over an empty
     * list.
     */
    private List<OrderBean> _order;

    /**
     * The accessor names keep the field's leading underscore, so under JavaBeans naming the
     * property is _demand, not demand; the same holds for _order.
     */
    public DemandBean get_demand() {
        return _demand;
    }

    public void set_demand(DemandBean _demand) {
        this._demand = _demand;
    }

    /**
     * Returns the stored list itself, so callers that add or remove elements change the list this
     * object holds.
     */
    public List<OrderBean> get_order() {
        return _order;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up through get_order, and passing null puts the field back in its unset
     * state.
     */
    public void set_order(List<OrderBean> _order) {
        this._order = _order;
    }

    /**
     * Static, so it is created with new OrderDetailsInfo.DemandBean() and needs no outer instance;
     * every field is a String with one getter and one setter, and nothing is computed from other
     * fields.
     */
    public static class DemandBean {

        private String demand_id;
        private String member_id;
        private String demand_name;
        /**
         * Held as a String, whereas MineRegisterInfoBean keeps sex as an int, so moving a value
         * between the two needs a conversion that fails on null or non-digit text.
         */
        private String demand_sex;
        private String demand_age;
        private String area_id;
        private String demand_phone;
        private String demand_schedule;
        private String demand_aid1;
        private String demand_aid2;
        private String demand_mold;
        private String demand_sketch;
        private String demand_type;
        private String demand_bh;
        private String demand_needs;
        /**
         * A String here, but OrderInfo declares total as an int; copying across means parsing,
         * e.g. Integer.parseInt("3") gives 3 while "3.0" or an empty string throws
         * NumberFormatException.
         */
        private String total;
        private String member_name;
        private String pay_sn;
        private String demand_amount;
        private String demand_portrait;
        private String tuoguan;
        private String seniority;
        private String ktimes;
        private String jtimes;
        private String fbtime;
        /**
         * Stored as text and accepted by the setter without any format check, so code doing
         * arithmetic on it must parse it and handle text that does not parse.
         */
        private String price;
        private String demand_sid;

        /**
         * Accessors are not in field order; each is named get or set plus the field name with only
         * its first letter raised, e.g. pay_sn gives getPay_sn, which is the pattern to follow
         * when adding a field.
         */
        public String getPay_sn() {
            return pay_sn;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }

        public String getDemand_mold() {
            return demand_mold;
        }

        public void setDemand_mold(String demand_mold) {
            this.demand_mold = demand_mold;
        }

        public String getDemand_bh() {
            return demand_bh;
        }

        public void setDemand_bh(String demand_bh) {
            this.demand_bh = demand_bh;
        }

        public String getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(String demand_id) {
            this.demand_id = demand_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getDemand_sex() {
            return demand_sex;
        }

        public void setDemand_sex(String demand_sex) {
            this.demand_sex = demand_sex;
        }

        public String getDemand_name() {
            return demand_name;
        }

        public void setDemand_name(String demand_name) {
            this.demand_name = demand_name;
        }

        public String getDemand_age() {
            return demand_age;
        }

        public void setDemand_age(String demand_age) {
            this.demand_age = demand_age;
        }

        public String getDemand_sketch() {
            return demand_sketch;
        }

        public void setDemand_sketch(String demand_sketch) {
            this.demand_sketch = demand_sketch;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getDemand_type() {
            return demand_type;
        }

        public void setDemand_type(String demand_type) {
            this.demand_type = demand_type;
        }

        public String getDemand_needs() {
            return demand_needs;
        }

        public void setDemand_needs(String demand_needs) {
            this.demand_needs = demand_needs;
        }

        public String getSeniority() {
            return seniority;
        }

        public void setSeniority(String seniority) {
            this.seniority = seniority;
        }

        public String getKtimes() {
            return ktimes;
        }

        public void setKtimes(String ktimes) {
            this.ktimes = ktimes;
        }

        public String getFbtime() {
            return fbtime;
        }

        public void setFbtime(String fbtime) {
            this.fbtime = fbtime;
        }

        public String getJtimes() {
            return jtimes;
        }

        public void setJtimes(String jtimes) {
            this.jtimes = jtimes;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDemand_phone() {
            return demand_phone;
        }

        public void setDemand_phone(String demand_phone) {
            this.demand_phone = demand_phone;
        }

        public String getDemand_sid() {
            return demand_sid;
        }

        public void setDemand_sid(String demand_sid) {
            this.demand_sid = demand_sid;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getDemand_amount() {
            return demand_amount;
        }

        public void setDemand_amount(String demand_amount) {
            this.demand_amount = demand_amount;
        }

        public String getDemand_schedule() {
            return demand_schedule;
        }

        public void setDemand_schedule(String demand_schedule) {
            this.demand_schedule = demand_schedule;
        }

        public String getDemand_portrait() {
            return demand_portrait;
        }

        public void setDemand_portrait(String demand_portrait) {
            this.demand_portrait = demand_portrait;
        }

        public String getDemand_aid1() {
            return demand_aid1;
        }

        public void setDemand_aid1(String demand_aid1) {
            this.demand_aid1 = demand_aid1;
        }

        public String getDemand_aid2() {
            return demand_aid2;
        }

        public void setDemand_aid2(String demand_aid2) {
            this.demand_aid2 = demand_aid2;
        }

        public String getTuoguan() {
            return tuoguan;
        }

        /**
         * Like every setter in this class it assigns without checks, so passing null clears the
         * value.
         */
        public void setTuoguan(String tuoguan) {
            this.tuoguan = tuoguan;
        }
    }

    /**
     * Static like DemandBean and built the same way; one instance holds one order's fields, all
     * Strings except order_time3, and it holds no reference to the DemandBean or to the outer
     * list.
     */
    public static class OrderBean {

        private String order_id;
        private String store_id;
        private String order_cpid;
        private String order_type;
        private String order_schedule;
        private String order_time2;
        /**
         * The only field in OrderBean not typed as String: it can hold any object or null, so
         * readers must test its runtime type with instanceof before casting, or a wrong cast
         * throws ClassCastException.
         */
        private Object order_time3;
        private String order_apply;
        private String order_initial;
        private String add_time;
        private String payment_time;
        /**
         * Spelled finnshed_time, and its getter and setter use the same spelling, so lookups by
         * field or property name must match it exactly.
         */
        private String finnshed_time;
        private String goods_volume;
        private String fs;
        /**
         * The only camelCase field here; its accessors getGoodsP and setGoodsP give the JavaBeans
         * property name goodsP, unlike the underscore-separated names around it.
         */
        private String goodsP;
        private String live_store_tel;
        private String store_avatar;
        private String member_names;
        private String member_occupation;
        private String member_bm;
        private String member_ks;
        private String member_aptitude;
        /**
         * Kept on each order rather than on DemandBean, which has no such field, so each entry in
         * the order list carries its own value.
         */
        private String demand_status;
        private String ry_id;
        private String ry_token;
        private String grade_id;

        public String getDemand_status() {
            return demand_status;
        }

        public void setDemand_status(String demand_status) {
            this.demand_status = demand_status;
        }

        public String getRy_id() {
            return ry_id;
        }

        public void setRy_id(String ry_id) {
            this.ry_id = ry_id;
        }

        public String getRy_token() {
            return ry_token;
        }

        public void setRy_token(String ry_token) {
            this.ry_token = ry_token;
        }

        public String getLive_store_tel() {
            return live_store_tel;
        }

        public void setLive_store_tel(String live_store_tel) {
            this.live_store_tel = live_store_tel;
        }

        public String getMember_occupation() {
            return member_occupation;
        }

        public void setMember_occupation(String member_occupation) {
            this.member_occupation = member_occupation;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_cpid() {
            return order_cpid;
        }

        public void setOrder_cpid(String order_cpid) {
            this.order_cpid = order_cpid;
        }

        public String getOrder_apply() {
            return order_apply;
        }

        public void setOrder_apply(String order_apply) {
            this.order_apply = order_apply;
        }

        public String getOrder_initial() {
            return order_initial;
        }

        public void setOrder_initial(String order_initial) {
            this.order_initial = order_initial;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }

        public String getFinnshed_time() {
            return finnshed_time;
        }

        public void setFinnshed_time(String finnshed_time) {
            this.finnshed_time = finnshed_time;
        }

        public String getOrder_schedule() {
            return order_schedule;
        }

        public void setOrder_schedule(String order_schedule) {
            this.order_schedule = order_schedule;
        }

        public String getOrder_time2() {
            return order_time2;
        }

        public void setOrder_time2(String order_time2) {
            this.order_time2 = order_time2;
        }

        public Object getOrder_time3() {
            return order_time3;
        }

        /**
         * Accepts any object, including null, and stores the reference as given, so a mutable
         * object set here can still change through other references to it.
         */
        public void setOrder_time3(Object order_time3) {
            this.order_time3 = order_time3;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getGoods_volume() {
            return goods_volume;
        }

        public void setGoods_volume(String goods_volume) {
            this.goods_volume = goods_volume;
        }

        public String getFs() {
            return fs;
        }

        public void setFs(String fs) {
            this.fs = fs;
        }

        public String getGoodsP() {
            return goodsP;
        }

        public void setGoodsP(String goodsP) {
            this.goodsP = goodsP;
        }

        public String getMember_names() {
            return member_names;
        }

        public void setMember_names(String member_names) {
            this.member_names = member_names;
        }

        public String getMember_bm() {
            return member_bm;
        }

        public void setMember_bm(String member_bm) {
            this.member_bm = member_bm;
        }

        public String getMember_ks() {
            return member_ks;
        }

        public void setMember_ks(String member_ks) {
            this.member_ks = member_ks;
        }

        public String getMember_aptitude() {
            return member_aptitude;
        }

        public void setMember_aptitude(String member_aptitude) {
            this.member_aptitude = member_aptitude;
        }

        public String getStore_avatar() {
            return store_avatar;
        }

        public void setStore_avatar(String store_avatar) {
            this.store_avatar = store_avatar;
        }

        /**
         * Like every getter in this class it returns the stored value as is; a field never set
         * reads null.
         */
        public String getGrade_id() {
            return grade_id;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }
    }
}
