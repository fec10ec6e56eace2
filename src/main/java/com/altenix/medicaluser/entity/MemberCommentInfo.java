/*
 * Serializable wrapper around a list of order reviews. Each MemberCommentBean element holds the
 * order id, review text, score, reviewer avatar, reviewer name and review time, all as Strings.
 * The outer object only stores the list reference it is handed, so the caller and this object
 * share one list, and a null list is kept as null.
 */
package com.altenix.medicaluser.entity;

import java.io.Serializable;
import java.util.List;

/**
 * description: 订单评价
 */
public class MemberCommentInfo implements Serializable{

    /**
     * demand_id : 订单id
     * user_ping : 评价内容
     * user_score : 用户评分
     * member_avatar : 用户头像
     * member_name : 用户姓名
     */

    private List<MemberCommentBean> member_comment;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list are
     * seen by this object; it is null until setMember_comment is called.
     */
    public List<MemberCommentBean> getMember_comment() {
        return member_comment;
    }

    public void setMember_comment(List<MemberCommentBean> member_comment) {
        this.member_comment = member_comment;
    }

    /**
     * The nested class is Serializable, like the outer class, so Java serialization of a
     * MemberCommentInfo with a non-null, non-empty list includes its elements.
     */
    public static class MemberCommentBean implements Serializable {

        private String demand_id;
        private String user_ping;
        /**
         * user_score is a String, so ranking or averaging scores requires parsing first, e.g.
         * Double.parseDouble("4.5") gives 4.5.
         */
        private String user_score;
        private String member_avatar;
        private String member_name;
        /**
         * user_ping_time is not in the key list above. Like the other fields, it is kept as
         * unparsed text with no date handling here.
         */
        private String user_ping_time;

        public String getUser_ping_time() {
            return user_ping_time;
        }

        public void setUser_ping_time(String user_ping_time) {
            this.user_ping_time = user_ping_time;
        }

        public String getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(String demand_id) {
            this.demand_id = demand_id;
        }

        public String getUser_ping() {
            return user_ping;
        }

        public void setUser_ping(String user_ping) {
            this.user_ping = user_ping;
        }

        public String getUser_score() {
            return user_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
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
    }
}
