/*
 * Holds a doctor-library result: a list of store entries and one search record. SearchBean groups
 * several ids, a pay_way, a keyword and a PHPSESSID string. StoreBean carries one listed doctor's
 * profile together with store figures in a single flat bean. All values are Strings, so scores,
 * counts and sales must be parsed by callers. Lists are handed out by reference.
 */
package com.altenix.medicaluser.entity;

import java.util.List;

public class DoctorLibInfo {

    /**
     * get_store returns this list itself, so changes a caller makes to it are visible through this
     * object; it is null until set_store is called.
     */
    private List<StoreBean> _store;

    private SearchBean search;

    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public List<StoreBean> get_store() {
        return _store;
    }

    public void set_store(List<StoreBean> _store) {
        this._store = _store;
    }

    /**
     * Every value here is a String with a plain accessor pair, and nothing in the class checks or
     * converts it.
     */
    public static class SearchBean {
        private String order_id;//支付标识

        private String member_id;
        private String pay_way;  //区分图文语音支付
        private String doctor_hui;
        private String demand_id;
        private String keyword;

        private String PHPSESSID;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        /**
         * The user_score field is declared below these accessors. Java resolves fields regardless
         * of their position, so moving the declaration changes nothing.
         */
        public String getUser_score() {
            return user_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }

        private String user_score; //综合评分

        public String getDoctor_hui() {
            return doctor_hui;
        }

        public void setDoctor_hui(String doctor_hui) {
            this.doctor_hui = doctor_hui;
        }

        public String getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(String demand_id) {
            this.demand_id = demand_id;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getPHPSESSID() {
            return PHPSESSID;
        }

        public void setPHPSESSID(String PHPSESSID) {
            this.PHPSESSID = PHPSESSID;
        }
    }

    /**
     * Member fields and store fields live in one flat bean, so store_id, store_name and
     * store_avatar are read straight from it without a nested object.
     */
    public static class StoreBean {
        private String member_id;
        private String member_names;
        private String member_ks;
        private String member_service;
        private String member_occupation;
        private String store_id;
        private String store_name;
        private String member_avatar;
        private String grade_id;

        private String member_aptitude; //等级
        private String stoer_browse; //浏览默认
        private String avg_score; //评分
        private String store_collect; //收藏
        private String store_avatar; // 门店头像
        private String member_bm; //验证码
        private String fs;//粉丝

        /**
         * Held as a String like the rest, so sorting or totals by sales need parsing first.
         * Compared as text, "9" sorts after "10".
         */
        private String store_sales;


        public String getStore_sales() {
            return store_sales;
        }

        public void setStore_sales(String store_sales) {
            this.store_sales = store_sales;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getMember_service() {
            return member_service;
        }

        public void setMember_service(String member_service) {
            this.member_service = member_service;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getMember_occupation() {
            return member_occupation;
        }

        public void setMember_occupation(String member_occupation) {
            this.member_occupation = member_occupation;
        }

        public String getMember_names() {
            return member_names;
        }

        public void setMember_names(String member_names) {
            this.member_names = member_names;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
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

        public String getStoer_browse() {
            return stoer_browse;
        }

        public void setStoer_browse(String stoer_browse) {
            this.stoer_browse = stoer_browse;
        }

        /**
         * Returned as stored; a missing score comes back as null, not 0.
         */
        public String getAvg_score() {
            return avg_score;
        }

        public void setAvg_score(String avg_score) {
            this.avg_score = avg_score;
        }

        public String getStore_collect() {
            return store_collect;
        }

        public void setStore_collect(String store_collect) {
            this.store_collect = store_collect;
        }

        public String getStore_avatar() {
            return store_avatar;
        }

        public void setStore_avatar(String store_avatar) {
            this.store_avatar = store_avatar;
        }

        public String getMember_bm() {
            return member_bm;
        }

        public void setMember_bm(String member_bm) {
            this.member_bm = member_bm;
        }

        public String getFs() {
            return fs;
        }

        public void setFs(String fs) {
            this.fs = fs;
        }


    }
}
