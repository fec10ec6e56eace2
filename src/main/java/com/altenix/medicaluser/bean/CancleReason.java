/*
 * Holds one close reason's id and its type text, both as strings.
 */
package com.altenix.medicaluser.bean;

/**
 * A reason for closing an order.
 */
public class CancleReason {
    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
