/*
 * Holds one comment as avatar, name, content and time. All four are read-only Strings returned
 * exactly as stored, and null means the value was never filled.
 */
package com.altenix.medicaluser.entity;

public class HealthCommentInfo {

    private String member_avatar;
    private String member_name;
    private String comment_content;
    private String comment_time;

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getComment_content() {
        return comment_content;
    }

    public String getComment_time() {
        return comment_time;
    }
}
