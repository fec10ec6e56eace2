/*
 * Minimal holder for an inquiry title and the doctor's answer text. Both are Strings behind plain
 * getters and setters with no validation, so either may be null until set.
 */
package com.altenix.medicaluser.entity;

/**
 * description: 我的问诊信息
 */
public class InterrogationBean {

    /**
     * member_title : 标题
     * doctor_content : 解答内容
     */

    private String member_title;
    private String doctor_content;

    public String getMember_title() {
        return member_title;
    }

    public void setMember_title(String member_title) {
        this.member_title = member_title;
    }

    public String getDoctor_content() {
        return doctor_content;
    }

    public void setDoctor_content(String doctor_content) {
        this.doctor_content = doctor_content;
    }
}
