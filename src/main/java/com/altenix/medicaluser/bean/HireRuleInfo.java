/*
 * Holds the fee rules for booking a single doctor as four Strings: the doctor's tariff with its
 * physician_name text, and the register fee with its register_name text. Values are stored as
 * given and are never parsed or checked here.
 */
package com.altenix.medicaluser.bean;

/**
 * Rules for booking one doctor ("_hire"): the doctor's fee and the registration fee.
 */
public class HireRuleInfo {
    private String tariff;
    private String physician_name;
    private String register;
    private String register_name;

    public String getTariff() {
        return tariff;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }

    public String getPhysician_name() {
        return physician_name;
    }

    public void setPhysician_name(String physician_name) {
        this.physician_name = physician_name;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getRegister_name() {
        return register_name;
    }

    public void setRegister_name(String register_name) {
        this.register_name = register_name;
    }
}
