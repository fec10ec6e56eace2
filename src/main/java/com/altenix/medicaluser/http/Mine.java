/*
 * Sends the account-area requests for a signed-in member: profile and private info, settings,
 * balance and bank cards, withdrawals, pay password, order records, avatar upload and messages.
 * Every method sends member_id and builds its URL with AppConfig.getRequstUrl, across the
 * users_personal, users_page, users_account, doctor_page, doctor_account, register and message
 * acts. Each call builds its own RequestParams and HttpUtils and the class holds no fields, so the
 * class imposes no order on calls. pUploadHead is the only method that sends a file.
 */
package com.altenix.medicaluser.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.medicaluser.config.AppConfig;

import java.io.File;

public class Mine {

    public void pUserBaseInfo(String member_id, HttpListener<String> listener, int requestCote) {
        // Read counterpart of pAlertUserBaseInfo: both use users_personal, with op indexs here and
        // op index there.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_personal", "indexs"), params, listener, requestCote);
    }

    public void pAlertUserBaseInfo(String member_id, String member_name,
                                   String member_sex, String member_areainfo,
                                   String member_occupation, HttpListener<String> listener, int requestCote) {
        // All five keys are added on every call; this method does not skip fields the user left
        // unchanged.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("member_name", member_name);
        params.addParam("member_sex", member_sex);
        params.addParam("member_areainfo", member_areainfo);
        params.addParam("member_occupation", member_occupation);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_personal", "index"), params, listener, requestCote);

    }

    public void pUserPrivateInfo(String member_id, HttpListener<String> listener, int requestCote) {
        // Reads from users_personal/privates; pAlertUserPrivateInfo writes to op private on the
        // same act.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_personal", "privates"), params, listener, requestCote);
    }

    public void pAlertUserPrivateInfo(String member_id, String member_names,
                                      String member_number, String member_phone,
                                      String member_email, String member_address, HttpListener<String> listener, int requestCote) {
        // member_names and member_phone here are separate keys from the member_name sent by
        // pAlertUserBaseInfo.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("member_names", member_names);
        params.addParam("member_number", member_number);
        params.addParam("member_phone", member_phone);
        params.addParam("member_email", member_email);
        params.addParam("member_address", member_address);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_personal", "private"), params, listener, requestCote);
    }

    public void pPostCode(String member_id, HttpListener<String> listener, int requestCote) {
        // Posts member_id alone to doctor_page/password_send; pAlertPayPWCode below builds the
        // identical request.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_page", "password_send"), params, listener, requestCote);
    }

    public void pAlterLoginPW(String member_id, String code, String password, String password_confirm, HttpListener<String> listener, int requestCote) {
        // Sends a code together with password and password_confirm to doctor_page/forgetpas; no
        // field is checked or compared here.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("code", code);
        params.addParam("password", password);
        params.addParam("password_confirm", password_confirm);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_page", "forgetpas"), params, listener, requestCote);
    }

    public void pUserSet(String member_id, HttpListener<String> listener, int requestCote) {
        // Reads settings from doctor_page/set; pUserSetSound and pUserSetVibrates each change one
        // setting through their own op.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_page", "set"), params, listener, requestCote);
    }

    public void pUserSetSound(String member_id, String sound, HttpListener<String> listener, int requestCote) {
        // sound is a string posted as is; no range or format check happens here.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("sound", sound);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_page", "sound"), params, listener, requestCote);
    }

    public void pUserSetVibrates(String member_id, String vibrates, HttpListener<String> listener, int requestCote) {
        // Same shape as pUserSetSound, with both the key and the op named vibrates.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("vibrates", vibrates);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_page", "vibrates"), params, listener, requestCote);
    }

    public void pUserInfo(String member_id, HttpListener<String> listener, int requestCote) {
        // The only method here on act users_page; it sends member_id alone.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_page", "index"), params, listener, requestCote);
    }

    public void pUserAccount(String member_id, HttpListener<String> listener, int requestCote) {
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_account", "index"), params, listener, requestCote);
    }

    public void pAccountAlterPW(String member_id, String code, String member_paypwd, String member_paypwds, HttpListener<String> listener, int requestCote) {
        // Sends a code and two pay password fields, member_paypwd and member_paypwds, to
        // doctor_account/account_zfmm; pAlertPayPW reaches the same op under users_account with a
        // single password field.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("code", code);
        params.addParam("member_paypwd", member_paypwd);
        params.addParam("member_paypwds", member_paypwds);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_account", "account_zfmm"), params, listener, requestCote);
    }

    public void pAccountAddPayPW(String member_id, String member_paypwd, HttpListener<String> listener, int requestCote) {
        // No code is sent, unlike pAccountAlterPW, and the op is account_zfmms.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("member_paypwd", member_paypwd);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_account", "account_zfmms"), params, listener, requestCote);
    }

    public void pPayPWWithDraw(String member_id, String member_paypwd, String pdc_bank_id, String pdc_amount, HttpListener<String> listener, int requestCote) {
        // Posts the amount and bank id with member_paypwd to users_account/cashs; pdc_amount is a
        // string, so its format is up to the caller.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("member_paypwd", member_paypwd);
        params.addParam("pdc_bank_id", pdc_bank_id);
        params.addParam("pdc_amount", pdc_amount);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_account", "cashs"), params, listener, requestCote);
    }

    public void pUserAddBank(String member_id, String mem_name,
                             String card_num, String name, HttpListener<String> listener, int requestCote) {
        // Posts to users_account/cards; mem_name and name go out as two separate keys.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("mem_name", mem_name);
        params.addParam("card_num", card_num);
        params.addParam("name", name);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_account", "cards"), params, listener, requestCote);
    }

    public void pUserBankDelete(String member_id, String card_id, HttpListener<String> listener, int requestCote) {
        // Posts card_id to doctor_account/card, a different act from the users_account one used by
        // pUserAddBank and pUserBankList.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("card_id", card_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_account", "card"), params, listener, requestCote);
    }

    public void pUserBankList(String member_id, HttpListener<String> listener, int requestCote) {
        // Lists cards from users_account/cards_list using member_id only.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_account", "cards_list"), params, listener, requestCote);
    }

    public void pUserDemandOrderRecord(String member_id, HttpListener<String> listener, int requestCote) {
        // Queries users_account/demand with member_id only, while pUserHireOrderRecord also needs
        // store_id.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_account", "demand"), params, listener, requestCote);
    }

    public void pUserHireOrderRecord(String store_id, String member_id, HttpListener<String> listener, int requestCote) {
        // store_id is added before member_id and the target is doctor_account/guyong.
        RequestParams params = new RequestParams();
        params.addParam("store_id", store_id);
        params.addParam("member_id", member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_account", "guyong"), params, listener, requestCote);
    }

    public void pSMSWithDraw(String member_id, String pdc_bank_id, String pdc_amount,
                             String code, HttpListener<String> listener, int requestCote) {
        // Same amount and bank keys as pPayPWWithDraw but with a code instead of a pay password,
        // sent to op cash rather than cashs.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("pdc_bank_id", pdc_bank_id);
        params.addParam("pdc_amount", pdc_amount);
        params.addParam("code", code);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_account", "cash"), params, listener, requestCote);
    }

    public void pSMSPayCode(String member_id, HttpListener<String> listener, int requestCote) {
        // The only method in this class on act=register; it sends member_id alone to
        // register/send_auth_code.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("register", "send_auth_code"), params, listener, requestCote);
    }

    public void pUploadHead(String member_id, File member_avatar, HttpListener<String> listener, int requestCote) {
        // member_avatar is added as a File, so this request carries a file part; nothing here
        // checks that the file exists or is non-null.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("member_avatar", member_avatar);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_page", "avatar"), params, listener, requestCote);
    }

    //0-医护界面，1-护工界面
    public void pRegisterInfo(String member_id, String type, HttpListener<String> listener, int requestCote) {
        // type goes out exactly as the caller passes it; no check limits it to the two values
        // noted above.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("type", type);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_page", "register"), params, listener, requestCote);
    }

    public void pRegisterInfoDetail(String member_id, String demand_id, HttpListener<String> listener, int requestCote) {
        // Adds demand_id to member_id and posts to op registers, next to pRegisterInfo's op
        // register on the same act.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("demand_id", demand_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_page", "registers"), params, listener, requestCote);
    }

    public void pSetPayPw(String member_id, String member_paypwd, HttpListener<String> listener, int requestCote) {
        // Sends one pay password field, with no code and no confirmation field.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("member_paypwd", member_paypwd);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_page", "registers"), params, listener, requestCote);
    }

    //消息中心
    public void messages(String member_id, String curpage, HttpListener<String> listener, int requestCote) {
        // curpage is posted as a string with member_id to message/messages, so each further page
        // takes its own call.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("curpage", curpage);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("message", "messages"), params, listener, requestCote);
    }

    public void pAlertPayPW(String member_id, String code, String member_paypwd, HttpListener<String> listener, int requestCote) {
        // Sends a code with a single member_paypwd field to users_account/account_zfmm.
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("code", code);
        params.addParam("member_paypwd", member_paypwd);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("users_account", "account_zfmm"), params, listener, requestCote);
    }

    public void pAlertPayPWCode(String member_id, HttpListener<String> listener, int requestCote){
        // Same act, op and parameter as pPostCode, so the two methods produce identical requests.
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("doctor_page","password_send"), params, listener, requestCote);
    }
}
