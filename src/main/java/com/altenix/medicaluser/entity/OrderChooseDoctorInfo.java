/*
 * Holds the data for choosing a doctor for an order. It contains the inquiry (disease, time, text,
 * image id and image list), a list of doctor entries as StoreBean objects, and order-level fields
 * for a doctor, complaint, comments, score, scheduled time and countdown. Eight doctor fields
 * appear both on the outer object and on each StoreBean: order_id, member_names, member_aptitude,
 * member_occupation, member_ks, store_sales, store_desccredit and store_avatar. The class never
 * copies between these or keeps them in step, so each copy holds only what was set on it. Lists
 * are stored and returned by reference, and nothing is validated.
 */
package com.altenix.medicaluser.entity;

import java.util.List;

/**
 * description: 订单选择医生信息
 */
public class OrderChooseDoctorInfo {


    /**
     * demand_id : 订单id
     * small_ks : 疾病名称
     * demand_time : 问诊时间
     * demand_content : 问诊内容
     * demand_image_id : 问诊图片id
     * image1 : 问诊图片列表
     * store : 医生信息
     * <p>
     * order_id : 订单id
     * member_names : 姓名
     * member_aptitude : 资质
     * member_occupation : 职位
     * member_ks : 科室
     * store_sales : 销量
     * store_desccredit : 信誉度
     * <p>
     * getComment : 评论信息
     * user_ping : 评论内容
     * user_score : 用户对医生的信用评分
     * yuyue_time : 用户代调时间
     */

    private String small_ks;
    private String demand_id;
    private String demand_time;
    private String demand_content;
    private String demand_image_id;
    /**
     * image1 is stored by reference. A null list and an empty list stay distinct, because nothing
     * here normalizes one into the other.
     */
    private List<String> image1;
    /**
     * store holds one StoreBean per doctor entry, kept in whatever order the list was set.
     */
    private List<StoreBean> store;
    /**
     * This order_id belongs to the outer object and is separate from the order_id kept on each
     * StoreBean; setting one does not change the other.
     */
    private String order_id;
    private String member_names;
    private String member_aptitude;
    private String member_occupation;
    private String member_ks;
    private String store_sales;
    private String store_desccredit;

    /**
     * complaint_id and appeal_desc are not in the key list above; they are plain text fields like
     * the rest.
     */
    private String complaint_id;
    private String appeal_desc;
    /**
     * Because the field itself is named getComment, the usual get/set prefix rule gives its
     * accessors the names getGetComment and setGetComment.
     */
    private List<GetCommentBean> getComment;
    /**
     * user_ping is a list of Strings here, whereas MemberCommentInfo.MemberCommentBean stores
     * user_ping as a single String, so values cannot be assigned across directly.
     */
    private List<String> user_ping;
    private String mealth_img;
    /**
     * user_score is text; any numeric use, such as comparing or averaging scores, needs the caller
     * to parse it first.
     */
    private String user_score;
    private String yuyue_time;
    private String store_avatar;
    /**
     * count_down is a String, with count_down_desc stored beside it. This class does no time
     * arithmetic, so counting down requires parsing the value elsewhere.
     */
    private String count_down;
    private String count_down_desc;
    /**
     * order_status is free text with no set of allowed values defined in this class.
     */
    private String order_status;

    /**
     * doctor_number appears in no listed key and, like the other fields, is stored unparsed.
     */
    private String doctor_number;

    public String getDoctor_number() {
        return doctor_number;
    }

    public void setDoctor_number(String doctor_number) {
        this.doctor_number = doctor_number;
    }

    public String getYuyue_time() {
        return yuyue_time;
    }

    public void setYuyue_time(String yuyue_time) {
        this.yuyue_time = yuyue_time;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    public String getCount_down_desc() {
        return count_down_desc;
    }

    public void setCount_down_desc(String count_down_desc) {
        this.count_down_desc = count_down_desc;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getSmall_ks() {
        return small_ks;
    }

    public void setSmall_ks(String small_ks) {
        this.small_ks = small_ks;
    }

    public String getDemand_time() {
        return demand_time;
    }

    public void setDemand_time(String demand_time) {
        this.demand_time = demand_time;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }

    public String getDemand_image_id() {
        return demand_image_id;
    }

    public void setDemand_image_id(String demand_image_id) {
        this.demand_image_id = demand_image_id;
    }

    public String getMealth_img() {
        return mealth_img;
    }

    public void setMealth_img(String mealth_img) {
        this.mealth_img = mealth_img;
    }

    public List<String> getImage1() {
        return image1;
    }

    public void setImage1(List<String> image1) {
        this.image1 = image1;
    }

    public List<StoreBean> getStore() {
        return store;
    }

    public void setStore(List<StoreBean> store) {
        this.store = store;
    }

    public String getStore_avatar() {
        return store_avatar;
    }

    public void setStore_avatar(String store_avatar) {
        this.store_avatar = store_avatar;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

    public String getMember_occupation() {
        return member_occupation;
    }

    public void setMember_occupation(String member_occupation) {
        this.member_occupation = member_occupation;
    }

    public String getMember_ks() {
        return member_ks;
    }

    public void setMember_ks(String member_ks) {
        this.member_ks = member_ks;
    }

    public String getStore_sales() {
        return store_sales;
    }

    public void setStore_sales(String store_sales) {
        this.store_sales = store_sales;
    }

    public String getStore_desccredit() {
        return store_desccredit;
    }

    public void setStore_desccredit(String store_desccredit) {
        this.store_desccredit = store_desccredit;
    }

    public String getCount_down() {
        return count_down;
    }

    public void setCount_down(String count_down) {
        this.count_down = count_down;
    }

    public String getComplaint_id() {
        return complaint_id;
    }

    public void setComplaint_id(String complaint_id) {
        this.complaint_id = complaint_id;
    }

    public String getAppeal_desc() {
        return appeal_desc;
    }

    public void setAppeal_desc(String appeal_desc) {
        this.appeal_desc = appeal_desc;
    }

    /**
     * Returns the stored list itself, so elements added or removed through it change this object's
     * contents.
     */
    public List<GetCommentBean> getGetComment() {
        return getComment;
    }

    public void setGetComment(List<GetCommentBean> getComment) {
        this.getComment = getComment;
    }

    public List<String> getUser_ping() {
        return user_ping;
    }

    public void setUser_ping(List<String> user_ping) {
        this.user_ping = user_ping;
    }

    /**
     * StoreBean is a static nested class, so it can be created without an OrderChooseDoctorInfo
     * instance. It holds one doctor's display data plus an itemVisible flag, all through plain
     * accessors.
     */
    public static class StoreBean {

        /**
         * itemVisible starts false on every new StoreBean. It is one of the three StoreBean fields
         * with no counterpart on the outer class; the other two are member_avatar and diff_price.
         */
        private boolean itemVisible;
        private String order_id;
        private String member_avatar;
        private String member_names;
        private String member_aptitude;
        private String member_occupation;
        private String member_ks;
        private String store_sales;
        /**
         * diff_price is a String, so summing or comparing prices needs parsing first, e.g. new
         * BigDecimal("12.50").
         */
        private String diff_price;
        private String store_desccredit;
        private String store_avatar;

        public boolean isItemVisible() {
            return itemVisible;
        }

        public void setItemVisible(boolean itemVisible) {
            this.itemVisible = itemVisible;
        }

        public String getStore_avatar() {
            return store_avatar;
        }

        public void setStore_avatar(String store_avatar) {
            this.store_avatar = store_avatar;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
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

        public String getMember_occupation() {
            return member_occupation;
        }

        public void setMember_occupation(String member_occupation) {
            this.member_occupation = member_occupation;
        }

        public String getMember_ks() {
            return member_ks;
        }

        public void setMember_ks(String member_ks) {
            this.member_ks = member_ks;
        }

        public String getStore_sales() {
            return store_sales;
        }

        public void setStore_sales(String store_sales) {
            this.store_sales = store_sales;
        }

        public String getDiff_price() {
            return diff_price;
        }

        public void setDiff_price(String diff_price) {
            this.diff_price = diff_price;
        }

        public String getStore_desccredit() {
            return store_desccredit;
        }

        public void setStore_desccredit(String store_desccredit) {
            this.store_desccredit = store_desccredit;
        }
    }
}
