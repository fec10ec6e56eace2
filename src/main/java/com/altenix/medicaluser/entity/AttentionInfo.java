/*
 * Holds one followed member as a flat record of identity, avatar, store and profile values, all
 * Strings with plain getters and setters.
 */
package com.altenix.medicaluser.entity;

public class AttentionInfo {

    /**
     * Every field starts null, and a getter returns null until its setter runs, so code that
     * displays these values must handle that.
     */
    private String member_id;
    private String member_names;
    private String member_aptitude;
    private String member_ks;
    private String member_service;
    private String store_id;
    private String member_avatar;
    /**
     * friend_tomid is held apart from member_id, and the two are set independently.
     */
    private String friend_tomid;
    private String fs; //粉丝
    private String member_occupation;//执业证明


    public String getFriend_tomid() {
        return friend_tomid;
    }

    public void setFriend_tomid(String friend_tomid) {
        this.friend_tomid = friend_tomid;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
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

    public String getMember_ks() {
        return member_ks;
    }

    public void setMember_ks(String member_ks) {
        this.member_ks = member_ks;
    }

    public String getMember_aptitude() {
        return member_aptitude;
    }

    public void setMember_aptitude(String member_aptitude) {
        this.member_aptitude = member_aptitude;
    }

    public String getMember_service() {
        return member_service;
    }

    public void setMember_service(String member_service) {
        this.member_service = member_service;
    }

    public String getFs() {
        return fs;
    }

    public void setFs(String fs) {
        this.fs = fs;
    }

    public String getMember_occupation() {
        return member_occupation;
    }

    public void setMember_occupation(String member_occupation) {
        this.member_occupation = member_occupation;
    }
}
