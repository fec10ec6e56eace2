/*
 * A read-only pair of type_id and name, both Strings.
 */
package com.altenix.medicaluser.entity;

public class HealthInfo {

    private String type_id;
    private String name;

    public String getType_id() {
        return type_id;
    }

    public String getName() {
        return name;
    }
}
