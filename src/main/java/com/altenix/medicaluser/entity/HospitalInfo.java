/*
 * A read-only hospital_id and hospital_name pair. OptionsInfo and RecommendInfo repeat these
 * fields in separate types.
 */
package com.altenix.medicaluser.entity;

public class HospitalInfo {

    private String hospital_id;
    private String hospital_name;

    public String getHospital_id() {
        return hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }
}
