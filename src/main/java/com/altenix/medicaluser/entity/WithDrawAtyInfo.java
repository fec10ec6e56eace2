/*
 * Pairs a tips string with one WithDrawInfo record in bank; bank stays null until setBank is
 * called.
 */
package com.altenix.medicaluser.entity;

public class WithDrawAtyInfo {

    private String tips;
    private WithDrawInfo bank;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public WithDrawInfo getBank() {
        return bank;
    }

    public void setBank(WithDrawInfo bank) {
        this.bank = bank;
    }
}
