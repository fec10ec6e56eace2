/*
 * Holds the base profile as four Strings, each stored and returned unchanged. member_sex is plain
 * text, not a number or an enum, so nothing here rejects a value other than the two codes. Any
 * mapping from code to label happens in the caller.
 */
package com.altenix.medicaluser.bean;

/**
 * Base profile: name, sex ("1"/"2"), city and occupation.
 */
public class MineBaseInfoBean {
    private String member_names;
    private String member_sex;
    private String member_areainfo;
    private String member_occupation;

    public String getMember_names() {
        return member_names;
    }

    public void setMember_names(String member_names) {
        this.member_names = member_names;
    }

    public String getMember_sex() {
        return member_sex;
    }

    public void setMember_sex(String member_sex) {
        this.member_sex = member_sex;
    }

    public String getMember_areainfo() {
        return member_areainfo;
    }

    public void setMember_areainfo(String member_areainfo) {
        this.member_areainfo = member_areainfo;
    }

    public String getMember_occupation() {
        return member_occupation;
    }

    public void setMember_occupation(String member_occupation) {
        this.member_occupation = member_occupation;
    }
}
