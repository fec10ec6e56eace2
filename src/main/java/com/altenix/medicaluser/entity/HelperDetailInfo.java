/*
 * Holds one read-only content String, returned as stored.
 */
package com.altenix.medicaluser.entity;

public class HelperDetailInfo {

    private String content;

    public String getContent() {
        return content;
    }
}
