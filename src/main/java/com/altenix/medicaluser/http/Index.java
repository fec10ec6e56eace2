/*
 * Builds the home, posting and listing requests on the user side: hire lists, doctor and nurse
 * searches, system enums and three kinds of demand submission. Each method copies its string
 * arguments into a new RequestParams under identical keys, picks an act/op pair through
 * AppConfig.getRequstUrl and passes everything to a fresh HttpUtils.doCall with the caller's
 * listener and requestCote. The class has no fields, so calls are independent and the class itself
 * imposes no order on them. diseasesDemand is the only method that attaches files, turning each
 * image Uri into a File part.
 */
package com.altenix.medicaluser.http;

import android.net.Uri;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.config.AppConfig;

import java.io.File;
import java.util.List;

public class Index {

    public void indexs(HttpListener<String> listener, int requestCote) {
        RequestParams params = new RequestParams();
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_hire", "indexs"), params, listener, requestCote);
    }
    
    /**
     * Passes an empty op, so the URL ends in "&op=" with nothing after it; only store_id is sent.
     */
    public void users_hire(String store_id, HttpListener<String> listener, int requestCote) {
        RequestParams params = new RequestParams();
        params.addParam("store_id", store_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_hire", ""), params, listener, requestCote);
    }

    //普通护工发单
    public void demand(String member_id, String demand_sketch, String demand_needs, String ktimes, String jtimes, String register,
                       String price, String demand_name, String demand_sid, String store_id, String pay_sn, HttpListener<String> listener, int requestCote) {

        // Posts to release_hire/demand with pay_sn among the order fields; unlike releasedemand it
        // carries store_id and has no area_id, demand_genre or seniority.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("demand_sketch", demand_sketch);
        params.addParam("demand_needs", demand_needs);
        params.addParam("ktimes", ktimes);
        params.addParam("jtimes", jtimes);
        params.addParam("register", register);
        params.addParam("price", price);
        params.addParam("demand_name", demand_name);
        params.addParam("demand_sid", demand_sid);
        params.addParam("store_id", store_id);
        params.addParam("pay_sn", pay_sn);

        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("release_hire", "demand"), params, listener, requestCote);
    }

    //系统字段
    public void sys_enum(HttpListener<String> listener, int requestCote) {
        // Sends no parameters; only the act and op in the URL select what comes back.
        RequestParams params = new RequestParams();
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_personal", "sys_enum"), params, listener, requestCote);
    }

    public void doctorIndex(String area, String ks, String member_aptitude, String key, String keyword, String curpage, HttpListener<String> listener, int requestCote) {
        // All six strings, curpage included, are posted to doctor/index in one request, so
        // fetching another page means calling again with a different curpage.
        RequestParams params = new RequestParams();
        params.addParam("area", area);
        params.addParam("curpage", curpage);
        params.addParam("ks", ks);
        params.addParam("area", area);
        params.addParam("member_aptitude", member_aptitude);
        params.addParam("key", key);
        params.addParam("keyword", keyword);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor", "index"), params, listener, requestCote);

    }

    public void doctor_nurseIndex(String area, String ks, String member_aptitude, String key, String keyword, String curpage, HttpListener<String> listener, int requestCote) {
        // Sends the same keys and values as doctorIndex, with act doctor_nurse instead of doctor,
        // so a change to the filter keys in one should be checked against the other.
        RequestParams params = new RequestParams();
        params.addParam("area", area);
        params.addParam("curpage", curpage);
        params.addParam("ks", ks);
        params.addParam("area", area);
        params.addParam("member_aptitude", member_aptitude);
        params.addParam("key", key);
        params.addParam("keyword", keyword);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_nurse", "index"), params, listener, requestCote);
    }

    //发单已雇用护工
    public void hire(String store_id, HttpListener<String> listener, int requestCote) {
        // Posts store_id to release_hire/hire; users_hire uses the same key but a different act.
        RequestParams params = new RequestParams();
        params.addParam("store_id", store_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("release_hire", "hire"), params, listener, requestCote);
    }

    //圈留护工发单
    public void releaseHire(HttpListener<String> listener, int requestCote) {
        // No parameters; unlike hire it targets act=release and sends no store_id.
        RequestParams params = new RequestParams();
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("release", "hire"), params, listener, requestCote);
    }

    public void releasedemand(String member_id, String demand_aid, String demand_sketch, String demand_needs, String ktimes, String jtimes, String area_id, String demand_genre, String
            seniority, String register, String price, String demand_name, String demand_sid, String pay_sn, HttpListener<String> listener, int requestCote) {

        // Fourteen fields go to release/demand; compared with demand it adds demand_aid, area_id,
        // demand_genre and seniority and leaves out store_id.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("demand_aid", demand_aid);
        params.addParam("demand_sketch", demand_sketch);
        params.addParam("demand_needs", demand_needs);
        params.addParam("ktimes", ktimes);
        params.addParam("jtimes", jtimes);
        params.addParam("area_id", area_id);
        params.addParam("demand_genre", demand_genre);
        params.addParam("seniority", seniority);
        params.addParam("register", register);
        params.addParam("price", price);
        params.addParam("demand_name", demand_name);
        params.addParam("demand_sid", demand_sid);
        params.addParam("pay_sn", pay_sn);

        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("release", "demand"), params, listener, requestCote);
    }

    /**
     * 圈留护工人性化发单提交
     *
     * @param member_id     会员ID
     * @param member_name   患者姓名
     * @param member_sex    患者性别
     * @param member_age    年龄
     * @param dtimes        开始时间
     * @param ztimes        结束时间
     * @param demand_sketch 护理内容
     * @param sickness_img  病历图片
     * @param demand_needs  特殊需求
     * @param quality       异性/同性
     * @param seniority     护工年资
     * @param ktimes        上班时间
     * @param jtimes        下班时间
     * @param area_id       推荐护工
     */
    public void diseasesDemand(String member_id, String member_name, String member_sex, String member_age, String dtimes, String ztimes, String demand_sketch, List<Uri> sickness_img,
                               String demand_needs, String quality, String seniority, String ktimes, String jtimes, String area_id, String price, String pay_sn, String register, String
            demand_name, String demand_sid, HttpListener<String> listener, int requestCote) {
        // Eighteen text fields are added first under their own names, then any image files.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("member_name", member_name);
        params.addParam("member_sex", member_sex);
        params.addParam("member_age", member_age);
        params.addParam("dtimes", dtimes);
        params.addParam("ztimes", ztimes);
        params.addParam("demand_sketch", demand_sketch);
        params.addParam("demand_needs", demand_needs);
        params.addParam("quality", quality);
        params.addParam("seniority", seniority);
        params.addParam("ktimes", ktimes);
        params.addParam("jtimes", jtimes);
        params.addParam("area_id", area_id);
        params.addParam("price", price);
        params.addParam("pay_sn", pay_sn);
        params.addParam("register", register);
        params.addParam("demand_name", demand_name);
        params.addParam("demand_sid", demand_sid);
        // When Toolkit.listIsEmpty reports the list empty, no file parts are added and the request
        // carries text fields only.
        if (!Toolkit.listIsEmpty(sickness_img)) {
            for (Uri uri : sickness_img) {
                // Each part name is "sickness_img" plus the index from indexOf, so two Uris give
                // sickness_img0 and sickness_img1; the Uri's path string becomes the File path
                // directly, without going through a content resolver.
                params.addParam("sickness_img" + sickness_img.indexOf(uri), new File(uri.getPath()));
            }
        }

        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("release_diseases", "demand"), params, listener, requestCote);

    }

    public void diseasesHire(HttpListener<String> listener, int requestCote) {
        // Shares act release_diseases with diseasesDemand, just as hire shares release_hire with
        // demand and releaseHire shares release with releasedemand.
        RequestParams params = new RequestParams();
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("release_diseases", "hire"), params, listener, requestCote);
    }

}
