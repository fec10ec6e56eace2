/*
 * Holds the private profile as five Strings, each stored and returned unchanged. No format check
 * runs on member_number, member_phone or member_email, so any check must happen before a setter is
 * called or after a getter returns. Unlike MineBankBean, the class is not Serializable, so it
 * cannot be passed whole where that is required.
 */
package com.altenix.medicaluser.bean;

/**
 * Private profile: real name, ID number, phone, email and address.
 */
public class MinePrivateInfoBean {
    private String member_truename;
    private String member_number;
    private String member_phone;
    private String member_email;
    private String member_address;

    public String getMember_truename() {
        return member_truename;
    }

    public void setMember_truename(String member_truename) {
        this.member_truename = member_truename;
    }

    public String getMember_number() {
        return member_number;
    }

    public void setMember_number(String member_number) {
        this.member_number = member_number;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    public String getMember_email() {
        return member_email;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public String getMember_address() {
        return member_address;
    }

    public void setMember_address(String member_address) {
        this.member_address = member_address;
    }
}
