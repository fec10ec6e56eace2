/*
 * Holds a member's profile in one object: identity, names, two avatars, sex, number, mobile,
 * flags, a token, share-registration data, counters and a list of MessageInfo. Every scalar, flags
 * and counts included, is a String. Callers must therefore parse or compare text themselves, and
 * any value never set stays null. The accessors copy nothing and check nothing.
 */
package com.altenix.medicaluser.entity;

import java.util.List;

public class UserInfo {

    private String member_id;
    private String member_name;
    private String member_truename;
    private String member_avatar;
    /**
     * default_avatar is kept apart from member_avatar, and nothing here chooses between them, so
     * the caller must pick one.
     */
    private String default_avatar;
    private String member_sex;
    private String member_number;
    private String member_mobile;
    /**
     * is_member_mobile and the is_paypwd field below are flags held as text, not booleans, and
     * their values are never checked here.
     */
    private String is_member_mobile;
    private String is_paypwd;
    /**
     * The token sits beside the ordinary profile data, and setToken replaces it without any check.
     */
    private String token;
    private String share_registration;
    private String share_registration_code;
    /**
     * count, sum and message_count hold numbers as text. Parse them before doing arithmetic, and
     * expect null when a value was never set.
     */
    private String count;
    private String sum;
    private String message_count;
    /**
     * getMessage returns the very list that setMessage stored. A change made through either
     * reference is seen through the other.
     */
    private List<MessageInfo> message;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_truename() {
        return member_truename;
    }

    public void setMember_truename(String member_truename) {
        this.member_truename = member_truename;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getDefault_avatar() {
        return default_avatar;
    }

    public void setDefault_avatar(String default_avatar) {
        this.default_avatar = default_avatar;
    }

    public String getMember_sex() {
        return member_sex;
    }

    public void setMember_sex(String member_sex) {
        this.member_sex = member_sex;
    }

    public String getMember_number() {
        return member_number;
    }

    public void setMember_number(String member_number) {
        this.member_number = member_number;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public String getIs_member_mobile() {
        return is_member_mobile;
    }

    public void setIs_member_mobile(String is_member_mobile) {
        this.is_member_mobile = is_member_mobile;
    }

    public String getIs_paypwd() {
        return is_paypwd;
    }

    public void setIs_paypwd(String is_paypwd) {
        this.is_paypwd = is_paypwd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getShare_registration() {
        return share_registration;
    }

    public void setShare_registration(String share_registration) {
        this.share_registration = share_registration;
    }

    public String getShare_registration_code() {
        return share_registration_code;
    }

    public void setShare_registration_code(String share_registration_code) {
        this.share_registration_code = share_registration_code;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getMessage_count() {
        return message_count;
    }

    public void setMessage_count(String message_count) {
        this.message_count = message_count;
    }

    public List<MessageInfo> getMessage() {
        return message;
    }

    public void setMessage(List<MessageInfo> message) {
        this.message = message;
    }
}
