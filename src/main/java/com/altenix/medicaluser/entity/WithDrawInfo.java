/*
 * One payout card record: card_id, name, mem_name and card_num, all kept as plain strings.
 */
package com.altenix.medicaluser.entity;

import java.io.Serializable;

/**
 * Serializable, so the record can travel inside an Intent or Bundle. No serialVersionUID is
 * declared, so adding or removing fields changes the default one Java computes.
 */
public class WithDrawInfo implements Serializable {

    private String card_id;
    private String name;
    private String mem_name;
    private String card_num;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMem_name() {
        return mem_name;
    }

    public void setMem_name(String mem_name) {
        this.mem_name = mem_name;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }
}
