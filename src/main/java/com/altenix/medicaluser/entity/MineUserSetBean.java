/*
 * Serializable holder for a user's settings: member id, sound and vibration switches, and mobile
 * number. All four are plain Strings passed through getters and setters without checks.
 */
package com.altenix.medicaluser.entity;

import java.io.Serializable;

/**
 * description: 我的
 */
public class MineUserSetBean implements Serializable{

    private String member_id;
    /**
     * sound and vibrates are Strings, not booleans, and this class does not define which text
     * values mean on or off.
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
