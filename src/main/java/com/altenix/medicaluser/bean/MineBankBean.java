/*
 * Holds one bank card as id, name and card number. It implements Serializable, so it can be passed
 * whole between screens. No serialVersionUID is declared, so the runtime derives one from the
 * class, and changing its fields changes that value.
 */
package com.altenix.medicaluser.bean;

import java.io.Serializable;

/**
 * A bank card; it travels between screens as the extra "bank".
 */
public class MineBankBean implements Serializable {
    private String id;
    private String name;
    private String card_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }
}
