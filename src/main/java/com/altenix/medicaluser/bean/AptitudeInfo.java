/*
 * Plain getter and setter holder; all three values are strings, so tariff has to be parsed before
 * it is compared or added.
 */
package com.altenix.medicaluser.bean;

/**
 * One doctor seniority level from sys_enum "doctor_type": its name, code and minimum fee.
 */
public class AptitudeInfo {
    private String ename;
    private String disorder;
    private String tariff;

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getDisorder() {
        return disorder;
    }

    public void setDisorder(String disorder) {
        this.disorder = disorder;
    }

    public String getTariff() {
        return tariff;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }
}
