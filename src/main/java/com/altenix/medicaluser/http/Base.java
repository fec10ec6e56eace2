/*
 * Issues requests for the area list, payment checks, release registration, an app payment under
 * act=wxpay and a doctor_page query. Each method copies its arguments into a fresh RequestParams
 * under matching keys, builds the URL with AppConfig.getRequstUrl and hands both to a new
 * HttpUtils.doCall, along with the caller's listener and requestCote. Every method is void, so
 * nothing comes back directly; the listener is the only path for a result. The class keeps no
 * fields, so calls share no state.
 */
package com.altenix.medicaluser.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.medicaluser.config.AppConfig;

public class Base {

    /**
     * Sends an empty parameter set to act=demand, op=area; only the listener and requestCote
     * differ between calls.
     */
    public void area(HttpListener<String> listener, int requestCote) {
        RequestParams params = new RequestParams();
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("demand", "area"), params, listener, requestCote);
    }

    /**
     * Posts all four strings under their own names to release/pay_available; requestCote goes to
     * doCall unchanged.
     */
    public void pay_available(String member_id, String pay_sn, String password, String type, HttpListener<String> listener, int requestCote) {
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("pay_sn", pay_sn);
        params.addParam("password", password);
        params.addParam("type", type);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("release", "pay_available"), params, listener, requestCote);
    }

    public void releaseRegist(String phone, HttpListener<String> listener, int requestCote) {
        RequestParams params = new RequestParams();
        params.addParam("phone", phone);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("release", "regist"), params, listener, requestCote);
    }

    public void pay_result(String pay_sn, HttpListener<String> listener, int requestCote) {
        RequestParams params = new RequestParams();
        params.addParam("pay_sn", pay_sn);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("release", "pay_result"), params, listener, requestCote);
    }

    /**
     * Uses the same pay_sn key as pay_available and pay_result, so one serial value can be passed
     * to all three.
     */
    public void wxpayApppay(String pay_sn, String member_id, HttpListener<String> listener, int requestCote) {
        RequestParams params = new RequestParams();
        params.addParam("pay_sn", pay_sn);
        params.addParam("member_id", member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("wxpay", "apppay"), params, listener, requestCote);
    }

    /**
     * Posts to doctor_page/phone; member_id, bbh_id and bbh are sent as given under the same
     * names.
     */
    public void upDataApp(String member_id,String bbh_id,String bbh, HttpListener<String> listener, int requestCote) {
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("bbh_id", bbh_id);
        params.addParam("bbh", bbh);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_page", "phone"), params, listener, requestCote);
    }
}
