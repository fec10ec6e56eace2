/*
 * Groups bills by period. The outer object carries the period's finnshed_time and its total in
 * order_amoun, and zhangdan holds the single ZhangdanBean bills. Nothing here sums the bills, so
 * the total is whatever was set and may not equal the sum of order_amount over the list.
 */
package com.altenix.medicaluser.bean;

import java.util.List;

/**
 * Bills of one period with the period's total.
 */
public class MineBillHistoryBean {
    /**
     * The outer finnshed_time and order_amoun describe the whole period, while each ZhangdanBean
     * has its own finnshed_time and order_amount. The amount fields are spelled differently at the
     * two levels, so keep each spelling when mapping data in.
     */
    private String finnshed_time;
    private String order_amoun;
    private List<ZhangdanBean> zhangdan;

    public String getFinnshed_time() {
        return finnshed_time;
    }

    public void setFinnshed_time(String finnshed_time) {
        this.finnshed_time = finnshed_time;
    }

    public String getOrder_amoun() {
        return order_amoun;
    }

    public void setOrder_amoun(String order_amoun) {
        this.order_amoun = order_amoun;
    }

    public List<ZhangdanBean> getZhangdan() {
        return zhangdan;
    }

    public void setZhangdan(List<ZhangdanBean> zhangdan) {
        this.zhangdan = zhangdan;
    }

    /**
     * One bill.
     */
    public static class ZhangdanBean {
        private String finnshed_time;
        private String buyer_name;
        private String demand_sketch;
        private String order_amount;

        public String getFinnshed_time() {
            return finnshed_time;
        }

        public void setFinnshed_time(String finnshed_time) {
            this.finnshed_time = finnshed_time;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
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
    }
}
