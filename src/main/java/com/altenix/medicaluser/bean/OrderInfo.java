/*
 * Holds a summary of one demand as flat fields with a getter and setter each: all Strings except
 * total, which is an int. Several field names match OrderDetailsInfo.DemandBean, but the class has
 * no link to it, so moving values between the two is manual, field by field. It does not implement
 * Serializable.
 */
package com.altenix.medicaluser.bean;

public class OrderInfo {

    private String demand_id;
    private String demand_name;
    private String demand_bh;
    private String demand_sketch;
    private String demand_needs;
    private String price;
    private String demand_amount;
    private String demand_schedule;
    private String ktimes;
    private String jtimes;
    /**
     * The only int field: it reads 0 before setTotal is called, so an unset total looks the same
     * as a real zero, and a String total from DemandBean must be parsed first, which throws
     * NumberFormatException on null or non-digit text.
     */
    private int total;
    private String demand_type;

    /**
     * demand_hire appears in no other bean shown here, while demand_mold also exists in
     * DemandBean; both are declared apart from the other fields but behave the same, as Strings
     * that read null until set.
     */
    private String demand_hire;
    private String demand_mold;

    public String getDemand_hire() {
        return demand_hire;
    }

    public void setDemand_hire(String demand_hire) {
        this.demand_hire = demand_hire;
    }

    public String getDemand_mold() {
        return demand_mold;
    }

    public void setDemand_mold(String demand_mold) {
        this.demand_mold = demand_mold;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getDemand_name() {
        return demand_name;
    }

    public void setDemand_name(String demand_name) {
        this.demand_name = demand_name;
    }

    public String getDemand_bh() {
        return demand_bh;
    }

    public void setDemand_bh(String demand_bh) {
        this.demand_bh = demand_bh;
    }

    public String getDemand_sketch() {
        return demand_sketch;
    }

    public void setDemand_sketch(String demand_sketch) {
        this.demand_sketch = demand_sketch;
    }

    public String getDemand_needs() {
        return demand_needs;
    }

    public void setDemand_needs(String demand_needs) {
        this.demand_needs = demand_needs;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getKtimes() {
        return ktimes;
    }

    public void setKtimes(String ktimes) {
        this.ktimes = ktimes;
    }

    public String getJtimes() {
        return jtimes;
    }

    public void setJtimes(String jtimes) {
        this.jtimes = jtimes;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getDemand_type() {
        return demand_type;
    }

    /**
     * Stores the value with no check, so null or any text is accepted as the type.
     */
    public void setDemand_type(String demand_type) {
        this.demand_type = demand_type;
    }
}
