/*
 * Holds the detail form of a registration record as plain String fields with one getter and one
 * setter each. It keeps the text fields of MineRegisterInfoBean except demand_id, drops sex, and
 * adds demand_sid, demand_name, demand_ghstate, demand_sm and hospital_address. Every field reads
 * null until its setter runs, and no accessor checks or converts what it is given.
 */
package com.altenix.medicaluser.bean;

import java.io.Serializable;

/**
 * As with MineRegisterInfoBean, no serialVersionUID is declared, so changing the field set changes
 * the derived one and earlier serialized copies can no longer be read back.
 */
public class MineRegisterInfoDetailBean implements Serializable{

    private String demand_sketch;
    private String occupation;
    private String demand_aid;
    private String ht_time;
    private String ht_time1;
    private String demand_sid;
    private String demand_name;
    /**
     * Held as a String, so code testing its value must compare with equals rather than ==, since
     * == compares references and can be false for equal text.
     */
    private String demand_ghstate;
    private String demand_sm;
    private String hospital_address;
    public String getDemand_sketch() {
        return demand_sketch;
    }

    public void setDemand_sketch(String demand_sketch) {
        this.demand_sketch = demand_sketch;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getDemand_aid() {
        return demand_aid;
    }

    public void setDemand_aid(String demand_aid) {
        this.demand_aid = demand_aid;
    }

    public String getDemand_ghstate() {
        return demand_ghstate;
    }

    public void setDemand_ghstate(String demand_ghstate) {
        this.demand_ghstate = demand_ghstate;
    }

    public String getDemand_name() {
        return demand_name;
    }

    public void setDemand_name(String demand_name) {
        this.demand_name = demand_name;
    }

    public String getDemand_sid() {
        return demand_sid;
    }

    public void setDemand_sid(String demand_sid) {
        this.demand_sid = demand_sid;
    }

    public String getHospital_address() {
        return hospital_address;
    }

    public void setHospital_address(String hospital_address) {
        this.hospital_address = hospital_address;
    }

    public String getHt_time() {
        return ht_time;
    }

    public void setHt_time(String ht_time) {
        this.ht_time = ht_time;
    }

    public String getHt_time1() {
        return ht_time1;
    }

    public void setHt_time1(String ht_time1) {
        this.ht_time1 = ht_time1;
    }

    public String getDemand_sm() {
        return demand_sm;
    }

    public void setDemand_sm(String demand_sm) {
        this.demand_sm = demand_sm;
    }
}
