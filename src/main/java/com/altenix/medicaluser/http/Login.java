/*
 * Sends the account requests for registration, login and password reset. Each method posts its
 * arguments as named parameters through a new HttpUtils and keeps no fields between calls. Every
 * method except pLogin uses act=register. The two methods that take a code each have a phone-only
 * companion on the same act: pCode beside pRegister and pForGetCode beside pForGetPW.
 */
package com.altenix.medicaluser.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.medicaluser.config.AppConfig;

public class Login {

    public void pCode(String phone, HttpListener<String> listener, int requestCote) {
        RequestParams params = new RequestParams();
        params.addParam("phone", phone);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("register", "regist"), params, listener, requestCote);
    }

    public void pRegister(String phone, String code, String password, String password_confirm, HttpListener<String> listener, int requestCote) {
        // password and password_confirm are both sent as given; no comparison between them happens
        // here.
        RequestParams params = new RequestParams();
        params.addParam("phone", phone);
        params.addParam("code", code);
        params.addParam("password", password);
        params.addParam("password_confirm", password_confirm);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("register", "register_user"), params, listener, requestCote);
    }

    public void pLoginCode(String phonge, HttpListener<String> listener, int requestCote) {
        // The argument is named phonge but is posted under the key "phone", the same key pCode
        // uses; the target is register/entry.
        RequestParams params = new RequestParams();
        params.addParam("phone", phonge);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("register", "entry"), params, listener, requestCote);
    }

    public void pLogin(String seller_name, String password, String ref_url, String type, HttpListener<String> listener, int requestCote) {
        // The only method in this class on act=login; all the others use act=register.
        RequestParams params = new RequestParams();
        params.addParam("seller_name", seller_name);
        params.addParam("password", password);
        params.addParam("ref_url", ref_url);
        params.addParam("type", type);  //(app-服务店铺，pda-办事处, 为空医护用户)
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("login", "login"), params, listener, requestCote);
    }

    public void pForGetPW(String phone, String code, String password, String password_confirm, HttpListener<String> listener, int requestCote) {
        // Same four keys as pRegister, posted to register/forgetpas instead of
        // register/register_user.
        RequestParams params = new RequestParams();
        params.addParam("phone", phone);
        params.addParam("code", code);
        params.addParam("password", password);
        params.addParam("password_confirm", password_confirm);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("register", "forgetpas"), params, listener, requestCote);
    }

    public void pForGetCode(String phone, HttpListener<String> listener, int requestCote) {
        // Posts only phone, to register/password_send; Mine.pPostCode reaches
        // doctor_page/password_send with member_id instead.
        RequestParams params = new RequestParams();
        params.addParam("phone", phone);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("register", "password_send"), params, listener, requestCote);
    }
}
