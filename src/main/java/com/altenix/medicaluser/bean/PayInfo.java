/*
 * Wraps one pay order in _order_list. Despite the name, this is a single OrderListBean, not a
 * list, holding the pay number, demand id, amount and mobile as Strings.
 */
package com.altenix.medicaluser.bean;

/**
 * The pay order a new demand creates.
 */
public class PayInfo {
    private OrderListBean _order_list;

    public OrderListBean get_order_list() {
        return _order_list;
    }

    public void set_order_list(OrderListBean _order_list) {
        this._order_list = _order_list;
    }

    /**
     * Pay number, demand, amount and the phone that receives the pay code.
     */
    public static class OrderListBean {
        /**
         * pay_sn and demand_id link the payment to its demand. order_amount is text, so a caller
         * that shows or compares it must parse it. Nothing here checks member_mobile, and a null
         * field means the value was never set.
         */
        private String pay_sn;
        private String demand_id;
        private String order_amount;
        private String member_mobile;

        public String getPay_sn() {
            return pay_sn;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }

        public String getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(String demand_id) {
            this.demand_id = demand_id;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }
    }
}
