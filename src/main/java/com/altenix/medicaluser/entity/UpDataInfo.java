/*
 * Holds one version record with an id, version string, type, content text, package file name,
 * status and bbh_type. All seven are Strings passed through plain accessors, and toString prints
 * every field except bbh_type.
 */
package com.altenix.medicaluser.entity;

public class UpDataInfo {

    /**
     * bbh_id : 版本id
     * bbh : 版本
     * type : 0
     * gxnr : aa
     * apk : distribution.apk
     * status : 1
     */

    private String bbh_id;
    private String bbh;
    private String type;
    private String gxnr;
    private String apk;
    private String status;
    /**
     * bbh_type has no entry in the key list. It is the one field toString leaves out, so two
     * records that differ only here print identically.
     */
    private String bbh_type;

    public String getBbh_id() {
        return bbh_id;
    }

    public void setBbh_id(String bbh_id) {
        this.bbh_id = bbh_id;
    }

    public String getBbh() {
        return bbh;
    }

    public void setBbh(String bbh) {
        this.bbh = bbh;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGxnr() {
        return gxnr;
    }

    public void setGxnr(String gxnr) {
        this.gxnr = gxnr;
    }

    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order and wraps each value in quotes; a null
        // value prints as the word null, e.g. apk='null'.
        return "UpDataInfo{" +
                "bbh_id='" + bbh_id + '\'' +
                ", bbh='" + bbh + '\'' +
                ", type='" + type + '\'' +
                ", gxnr='" + gxnr + '\'' +
                ", apk='" + apk + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * These accessors sit after toString but behave like every other plain getter and setter in
     * the class.
     */
    public String getBbh_type() {
        return bbh_type;
    }

    public void setBbh_type(String bbh_type) {
        this.bbh_type = bbh_type;
    }
}
