/*
 * Holds an account summary made of a list of order log entries and one balance record. Both nested
 * beans are plain getter and setter holders that keep every value as a String. Callers must
 * therefore parse amounts, counts and flags themselves. Any field stays null until its setter
 * runs.
 */
package com.altenix.medicaluser.entity;

import java.util.List;

public class AccountInfo {

    /**
     * getOrder returns this list itself, not a copy, so changes a caller makes are seen by every
     * other holder of this object. It is null until setOrder is called.
     */
    private List<OrderBean> order;

    private MoneyBean money;

    public MoneyBean getMoney() {
        return money;
    }

    public void setMoney(MoneyBean money) {
        this.money = money;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * One order log line. The symbol is stored separately from order_amount, and nothing in this
     * class combines them.
     */
    public static class OrderBean {
        private String order_amount;//金额
        private String lg_type;
        private String symbol;//+-
        private String log_sn;//id
        private String member_names;//姓名
        /**
         * finnshed_times and finnshed_time are independent fields with their own accessors;
         * setting one leaves the other untouched.
         */
        private String finnshed_times;
        private String finnshed_time;
        private String demand_sketch;//标题

        public String getLog_sn() {
            return log_sn;
        }

        public void setLog_sn(String log_sn) {
            this.log_sn = log_sn;
        }

        public String getFinnshed_times() {
            return finnshed_times;
        }

        public void setFinnshed_times(String finnshed_times) {
            this.finnshed_times = finnshed_times;
        }

        public String getLg_type() {
            return lg_type;
        }

        public void setLg_type(String lg_type) {
            this.lg_type = lg_type;
        }

        public String getMember_names() {
            return member_names;
        }

        public void setMember_names(String member_names) {
            this.member_names = member_names;
        }

        public String getDemand_sketch() {
            return demand_sketch;
        }

        public void setDemand_sketch(String demand_sketch) {
            this.demand_sketch = demand_sketch;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }


        public String getFinnshed_time() {
            return finnshed_time;
        }

        public void setFinnshed_time(String finnshed_time) {
            this.finnshed_time = finnshed_time;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

    }

    /**
     * Balance record. bank_count and is_paypwd are Strings too, so a count or a yes/no check needs
     * parsing or text comparison at the caller.
     */
    public static class MoneyBean {
        private String available_predeposit;//零钱
        private String coupon;//优惠劵
        private String bank_count;//银行卡数量
        private String member_id;//id
        private String is_paypwd;//是否设置支付密码

        public String getBank_count() {
            return bank_count;
        }

        public void setBank_count(String bank_count) {
            this.bank_count = bank_count;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getAvailable_predeposit() {
            return available_predeposit;
        }

        public void setAvailable_predeposit(String available_predeposit) {
            this.available_predeposit = available_predeposit;
        }

        public String getIs_paypwd() {
            return is_paypwd;
        }

        public void setIs_paypwd(String is_paypwd) {
            this.is_paypwd = is_paypwd;
        }
    }
}
