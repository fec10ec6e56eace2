/*
 * Mutable holder for one entry of a doctor inquiry list. It has twelve String fields for the
 * inquiry, the asker, the answering doctor's profile and hospital, plus a boolean selAttention
 * flag. Each field is read and written only through its own getter and setter. No method validates
 * or converts anything, so every String field may be null until it is set. The class defines no
 * toString, equals or hashCode.
 */
package com.altenix.medicaluser.entity;

/**
 * description: 医生问诊列表信息
 */
public class InquiryAllInfo {

    /**
     * interrogation_id : 问诊号
     * member_id : 用户id
     * member_title : 标题
     * doctor_member_id : 接诊人id
     * doctor_content : 解答内容
     * follow : 是否关注
     * member_avatar: 头像
     * member_name:   名字
     * member_aptitude: 资质
     * member_ks:      科室
     * hospital_name:   医院
     */

    private String interrogation_id;
    /**
     * store_id is not in the key list above, but it is stored and exposed the same way as the
     * other String fields.
     */
    private String store_id;
    private String member_id;
    private String member_title;
    private String doctor_member_id;
    private String doctor_content;
    /**
     * follow is a String here, while InquiryMineInfo stores follow as an int, so code copying
     * values between the two classes has to convert explicitly.
     */
    private String follow;
    private String member_avatar;
    private String member_name;
    private String member_aptitude;
    private String member_ks;
    private String hospital_name;

    /**
     * selAttention is not among the listed keys either. As a primitive boolean it starts false on
     * every new object and can never be null, unlike the String fields.
     */
    private boolean selAttention;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    /**
     * The boolean getter uses the is-prefix, so JavaBeans introspection reports the property as
     * selAttention with this getter and setSelAttention as its pair.
     */
    public boolean isSelAttention() {
        return selAttention;
    }

    public void setSelAttention(boolean selAttention) {
        this.selAttention = selAttention;
    }

    public String getInterrogation_id() {
        return interrogation_id;
    }

    public void setInterrogation_id(String interrogation_id) {
        this.interrogation_id = interrogation_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_title() {
        return member_title;
    }

    public void setMember_title(String member_title) {
        this.member_title = member_title;
    }

    public String getDoctor_member_id() {
        return doctor_member_id;
    }

    public void setDoctor_member_id(String doctor_member_id) {
        this.doctor_member_id = doctor_member_id;
    }

    public String getDoctor_content() {
        return doctor_content;
    }

    public void setDoctor_content(String doctor_content) {
        this.doctor_content = doctor_content;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_aptitude() {
        return member_aptitude;
    }

    public void setMember_aptitude(String member_aptitude) {
        this.member_aptitude = member_aptitude;
    }

    public String getMember_ks() {
        return member_ks;
    }

    public void setMember_ks(String member_ks) {
        this.member_ks = member_ks;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }
}
