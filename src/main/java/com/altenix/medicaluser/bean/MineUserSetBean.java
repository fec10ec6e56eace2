/*
 * Holds a member's settings as four String fields (member_id, sound, vibrates, mobile) with plain
 * accessors; each reads null until set, and setters store values unchanged.
 */
package com.altenix.medicaluser.bean;

import java.io.Serializable;

/**
 * 用户设置信息
 */

public class MineUserSetBean implements Serializable{

    private String member_id;
    /**
     * Kept as text rather than a boolean, so a caller testing it has to compare string contents
     * with equals.
     */
    private String sound;
    private String vibrates;
    private String mobile;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getVibrates() {
        return vibrates;
    }

    public void setVibrates(String vibrates) {
        this.vibrates = vibrates;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
