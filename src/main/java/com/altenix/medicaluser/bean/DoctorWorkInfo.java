/*
 * Pairs an order with an optional contract for one doctor's work. The order type adds pay and
 * evaluation fields to everything it inherits from OrderDetailsInfo.OrderBean. The contract reuses
 * CompactInfo.ContractBean, so both shapes follow any change made in those classes.
 */
package com.altenix.medicaluser.bean;

/**
 * Work progress of the chosen doctor; _contract may be null.
 */
public class DoctorWorkInfo {
    private OrderBean _order;
    private CompactInfo.ContractBean _contract;

    public OrderBean get_order() {
        return _order;
    }

    public void set_order(OrderBean _order) {
        this._order = _order;
    }

    public CompactInfo.ContractBean get_contract() {
        return _contract;
    }

    public void set_contract(CompactInfo.ContractBean _contract) {
        this._contract = _contract;
    }

    /**
     * The order, with pay number, evaluation state and evaluation time.
     */
    public static class OrderBean extends OrderDetailsInfo.OrderBean {
        /**
         * These three fields come on top of the inherited ones. A field of the same name in the
         * parent class would be hidden by them, not merged with them.
         */
        private String pay_sn;
        private String evaluation_state;
        private String geval_addtime;

        public String getPay_sn() {
            return pay_sn;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }

        public String getEvaluation_state() {
            return evaluation_state;
        }

        public void setEvaluation_state(String evaluation_state) {
            this.evaluation_state = evaluation_state;
        }

        public String getGeval_addtime() {
            return geval_addtime;
        }

        public void setGeval_addtime(String geval_addtime) {
            this.geval_addtime = geval_addtime;
        }
    }
}
