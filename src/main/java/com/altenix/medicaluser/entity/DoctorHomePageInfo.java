/*
 * Holds the data for one doctor's home page: a profile bean, a list of member comments, a list of
 * interrogation entries and a member_umber string. The outer class and DoctorInfoBean implement
 * Serializable, so an instance can be written whole by Java serialization. That only succeeds if
 * every non-null field value is serializable too, including the list implementations and their
 * elements. All scalar values are Strings that callers parse themselves.
 */
package com.altenix.medicaluser.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and earlier serialized copies then fail to read with
 * InvalidClassException.
 */
public class DoctorHomePageInfo implements Serializable {

    private DoctorInfoBean doctor_info;

    /**
     * Reuses the nested bean type from MemberCommentInfo rather than declaring its own, so changes
     * to that class change what this page holds, and that type must remain serializable for this
     * object to serialize.
     */
    private List<MemberCommentInfo.MemberCommentBean> member_comment;

    /**
     * Its elements must be serializable as well; a single non-serializable entry makes writing the
     * whole object fail with NotSerializableException.
     */
    private List<InterrogationBean> interrogation;

    private String member_umber;

    public String getMember_umber() {
        return member_umber;
    }

    public void setMember_umber(String member_umber) {
        this.member_umber = member_umber;
    }

    public DoctorInfoBean getDoctor_info() {
        return doctor_info;
    }

    public void setDoctor_info(DoctorInfoBean doctor_info) {
        this.doctor_info = doctor_info;
    }

    /**
     * List getters return the stored list itself, so a caller's edits change this object's
     * contents.
     */
    public List<MemberCommentInfo.MemberCommentBean> getMember_comment() {
        return member_comment;
    }

    public void setMember_comment(List<MemberCommentInfo.MemberCommentBean> member_comment) {
        this.member_comment = member_comment;
    }

    public List<InterrogationBean> getInterrogation() {
        return interrogation;
    }

    public void setInterrogation(List<InterrogationBean> interrogation) {
        this.interrogation = interrogation;
    }

    /**
     * The doctor's profile. Like the outer class it declares no serialVersionUID, so the same rule
     * applies: changing its fields breaks reading copies serialized earlier.
     */
    public static class DoctorInfoBean implements Serializable {
        private String member_id;
        private String member_names;
        private String member_aptitude;
        private String member_ks;
        private String member_service;//服务定价
        private String store_id;
        private String member_occupation;
        private String follow_num;//关注数量
        private String huanxinid;
        private String huanxinpew;
        private String member_avatar;
        /**
         * Held as a String rather than a boolean, so callers compare its text, and null means it
         * was never set.
         */
        private String is_follow; // 是否关注

        /**
         * The three money fields are Strings, so any arithmetic on them needs parsing at the
         * caller.
         */
        private String member_aptitude_money;
        private String member_professions_money;
        private String member_lecture_money;

        /**
         * 总收益
         */
        private String store_sales;
        /**
         * 浏览默认
         */
        private String stoer_browse;
        private String avg_score;
        /**
         * Null until set, so callers must handle both an absent list and an empty one.
         */
        private List<String> specialty_tags;

        public String getMember_aptitude_money() {
            return member_aptitude_money;
        }

        public void setMember_aptitude_money(String member_aptitude_money) {
            this.member_aptitude_money = member_aptitude_money;
        }

        public String getMember_professions_money() {
            return member_professions_money;
        }

        public void setMember_professions_money(String member_professions_money) {
            this.member_professions_money = member_professions_money;
        }

        public String getMember_lecture_money() {
            return member_lecture_money;
        }

        public void setMember_lecture_money(String member_lecture_money) {
            this.member_lecture_money = member_lecture_money;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_names() {
            return member_names;
        }

        public void setMember_names(String member_names) {
            this.member_names = member_names;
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

        public String getMember_occupation() {
            return member_occupation;
        }

        public void setMember_occupation(String member_occupation) {
            this.member_occupation = member_occupation;
        }

        public String getMember_service() {
            return member_service;
        }

        public void setMember_service(String member_service) {
            this.member_service = member_service;
        }

        public String getStore_sales() {
            return store_sales;
        }

        public void setStore_sales(String store_sales) {
            this.store_sales = store_sales;
        }

        public String getStoer_browse() {
            return stoer_browse;
        }

        public void setStoer_browse(String stoer_browse) {
            this.stoer_browse = stoer_browse;
        }

        public String getHuanxinid() {
            return huanxinid;
        }

        public void setHuanxinid(String huanxinid) {
            this.huanxinid = huanxinid;
        }

        public String getHuanxinpew() {
            return huanxinpew;
        }

        public void setHuanxinpew(String huanxinpew) {
            this.huanxinpew = huanxinpew;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
        }

        public String getAvg_score() {
            return avg_score;
        }

        public void setAvg_score(String avg_score) {
            this.avg_score = avg_score;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<String> getSpecialty_tags() {
            return specialty_tags;
        }

        public void setSpecialty_tags(List<String> specialty_tags) {
            this.specialty_tags = specialty_tags;
        }
    }

}
