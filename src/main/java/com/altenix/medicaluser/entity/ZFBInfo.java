/*
 * Read-only mem_name and card_num strings; with no setters, this class only ever reads them.
 */
package com.altenix.medicaluser.entity;

public class ZFBInfo {

    private String mem_name;
    private String card_num;

    public String getMem_name() {
        return mem_name;
    }

    public String getCard_num() {
        return card_num;
    }
}
