/*
 * Mutable holder for one entry of the user's own inquiry list. It carries the same inquiry and
 * doctor fields as InquiryAllInfo minus store_id, plus a status string, and follow is typed as int
 * rather than String. Values go in and out only through plain getters and setters with no checks.
 * toString joins every field except selAttention into a single line.
 */
package com.altenix.medicaluser.entity;

/**
 * description: 我的问诊列表信息
 */
public class InquiryMineInfo {

    /**
     * interrogation_id : 问诊号
     * member_id : 用户id
     * member_title : 标题
     * doctor_member_id : 接诊人id
     * doctor_content : 解答内容
     * follow : 是否关注
     * status: 状态
     * member_avatar: 头像
     * member_name:   名字
     * member_aptitude: 资质
     * member_ks:      科室
     * hospital_name:   医院
     */

    private String interrogation_id;
    private String member_id;
    private String member_title;
    private String doctor_member_id;
    private String doctor_content;
    /**
     * status is free text; nothing in this class limits it to particular values or interprets it.
     */
    private String status;
    /**
     * As a primitive int, follow reads 0 when never set and cannot represent a missing value the
     * way a null String can.
     */
    private int follow;
    private String member_avatar;
    private String member_name;
    private String hospital_name;
    private String member_aptitude;
    private String member_ks;

    /**
     * selAttention starts false and is left out of toString, so two objects that differ only in
     * this flag print identically.
     */
    private boolean selAttention;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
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

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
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

    @Override
    public String toString() {
        // Builds the text by plain concatenation in a fixed field order. String fields print
        // inside quotes, and a null one prints as the word null, e.g. member_name='null'. follow
        // prints unquoted as a number, e.g. follow=0.
        return "InquiryMineInfo{" +
                "interrogation_id='" + interrogation_id + '\'' +
                ", member_id='" + member_id + '\'' +
                ", member_title='" + member_title + '\'' +
                ", doctor_member_id='" + doctor_member_id + '\'' +
                ", doctor_content='" + doctor_content + '\'' +
                ", status='" + status + '\'' +
                ", follow=" + follow +
                ", member_avatar='" + member_avatar + '\'' +
                ", member_name='" + member_name + '\'' +
                ", hospital_name='" + hospital_name + '\'' +
                ", member_aptitude='" + member_aptitude + '\'' +
                ", member_ks='" + member_ks + '\'' +
                '}';
    }
}
