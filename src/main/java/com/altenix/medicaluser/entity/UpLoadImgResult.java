/*
 * A read-only pair of strings, demand_id and type; there are no setters, so callers can only read
 * them.
 */
package com.altenix.medicaluser.entity;

public class UpLoadImgResult {

    private String demand_id;
    private String type;

    public String getDemand_id() {
        return demand_id;
    }

    public String getType() {
        return type;
    }
}
