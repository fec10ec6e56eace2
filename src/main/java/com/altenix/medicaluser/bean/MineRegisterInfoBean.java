/*
 * Holds one registration record as plain mutable fields with a getter and setter each, and no
 * logic or validation between them.
 */
package com.altenix.medicaluser.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape;
 * adding, removing or retyping a field makes earlier serialized copies fail to read with
 * InvalidClassException.
 */
public class MineRegisterInfoBean implements Serializable{

    private String demand_id;
    private String demand_sketch;
    private String occupation;
    private String demand_aid;
    /**
     * The only int field: it reads 0 until set, while each String field reads null.
     */
    private int sex;
    private String ht_time;
    private String ht_time1;

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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
}
