package com.altenix.medicaluser.mvp.api;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

import java.io.File;

/**
 * Each method builds a fresh RequestParams and HttpUtils per call, so no state is shared between
 * requests and the class holds no fields. The trailing int is handed unchanged to doCall so the
 * listener can tell which request a response belongs to; callers that issue several requests to
 * one listener must pass distinct values.
 */
public class MinePostConfig {
    /**
     * 提现
     *
     * @param member_id
     * @param httpListener
     */
    public void withdraw(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("UserAccount", "withdraw"), params, httpListener, i);
    }

    /**
     * 提现银行信息列表
     *
     * @param member_id
     * @param httpListener
     */
    public void withdrawBank(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("UserAccount", "withdrawBank"), params, httpListener, i);
    }

    /**
     * 设置支付密码
     *
     * @param member_id
     * @param httpListener
     */
    public void pSetPayPw(String member_id, String member_paypwd, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        // The key is written "member_payPwd" with a capital P, unlike "member_paypwd" used by the
        // other pay-password methods; the server sees these as different names, so keep the
        // spelling exactly as it is.
        params.addParam("member_payPwd", member_paypwd);

        HttpUtils utils = new HttpUtils();
        // This goes through AppConfig, while most methods below use OldAppConfig; the two builders
        // may point at different hosts or paths, so moving a call between them changes which
        // backend receives it.
        utils.doCall(AppConfig.getRequstUrl("UserAccount", "accountZfMm"), params, httpListener, i);
    }

    /**
     * @param member_id       用户id
     * @param pdc_bank_id     绑定银行id
     * @param pdc_amount      提现金额
     * @param type            1:存在code_paypwd  2：存在member_paypwd
     * @param code_paypwd     手机验证码
     * @param httpListener
     * @param i
     */
    public void pSMSWithDraw(String member_id, String pdc_bank_id, String pdc_amount, String type, String code_paypwd, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("pdc_bank_id", pdc_bank_id);
        params.addParam("pdc_amount", pdc_amount);
        // The type value selects which credential the server checks: "1" means code_paypwd carries
        // an SMS code, "2" means a member pay password is expected. The code_paypwd key is sent in
        // both cases, whatever the type.
        params.addParam("type", type);
        params.addParam("code_paypwd", code_paypwd);

        HttpUtils utils = new HttpUtils();
        // Withdrawal here targets UserAccount/cash through AppConfig; pPayPWWithDraw below uses
        // users_account/cashs through OldAppConfig, so the two withdrawal paths are not
        // interchangeable.
        utils.doCall(AppConfig.getRequstUrl("UserAccount", "cash"), params, httpListener, i);
    }

    /**
     * @param member_id       用户id
     * @param member_paypwd   支付密码
     * @param pdc_bank_id     银行卡id
     * @param pdc_amount      提现金额
     * @param httpListener
     * @param i
     */
    public void pPayPWWithDraw(String member_id, String member_paypwd, String pdc_bank_id, String pdc_amount, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        // The pay password is added as a plain form value; any hashing has to be done by the
        // caller before this call.
        params.addParam("member_paypwd", member_paypwd);
        params.addParam("pdc_bank_id", pdc_bank_id);
        params.addParam("pdc_amount", pdc_amount);

        HttpUtils utils = new HttpUtils();
        // Same amount and bank keys as pSMSWithDraw, but the password goes under member_paypwd and
        // no type key is sent.
        utils.doCall(OldAppConfig.getRequstUrl("users_account", "cashs"), params, httpListener, i);
    }

    /**
     * @param type_id      类型id  11  健康干货  12   名医名言  13  咨询
     * @param pageNum
     * @param httpListener
     * @param i
     */
    public void getHealthList(String type_id, String pageNum, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("type_id", type_id);
        // The page number is sent under "curpage", not "pageNum"; the server reads that key.
        // type_id is expected to be one of 11, 12 or 13, as listed above.
        params.addParam("curpage", pageNum);

        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("Information", "index"), params, httpListener, i);
    }

    /**
     * 帮助内容详情
     *
     * @param article_id
     * @param httpListener
     * @param i
     */
    public void helpContent(String article_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("article_id", article_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("UserAccount", "helpContent"), params, httpListener, i);
    }

    /**
     * 发送验证码
     *
     * @param member_id
     * @param httpListener
     */
    public void pSMSPayCode(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        // This code feeds the code_paypwd field of pSMSWithDraw. pPostCode and pAlertPayPWCode hit
        // a different endpoint, doctor_page/password_send.
        utils.doCall(AppConfig.getRequstUrl("UserAccount", "cashCode"), params, httpListener, i);
    }

    /**
     * 检查更新
     *
     * @param httpListener
     * @param i
     */
    public void upDataApp(String bbh_type, String bbh, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        // bbh_type and bbh are sent as given, and the update check compares them on the server; an
        // empty version string is passed through unchanged.
        params.addParam("bbh_type", bbh_type);
        params.addParam("bbh", bbh);

        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("UserPersonal", "phone"), params, httpListener, i);
    }

    /**
     * 设置
     *
     * @param member_id    用户id
     * @param httpListener
     * @param i
     */
    public void pUserSet(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(AppConfig.getRequstUrl("UserPersonal", "set"), params, httpListener, i);
    }

    /**
     * 发送验证码
     *
     * @param member_id    用户id
     * @param httpListener
     * @param i
     */
    public void pPostCode(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        // This has the same endpoint and parameters as pAlertPayPWCode, so either method sends the
        // same request.
        utils.doCall(OldAppConfig.getRequstUrl("doctor_page", "password_send"), params, httpListener, i);
    }

    /**
     * 个人信息
     *
     * @param member_id    用户id
     * @param httpListener
     * @param i
     */
    public void pUserBaseInfo(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        // Reading uses action "indexs" and writing in pAlertUserBaseInfo uses "index"; the
        // trailing s is what separates read from write, so don't merge the names.
        utils.doCall(OldAppConfig.getRequstUrl("users_personal", "indexs"), params, httpListener, i);
    }

    /**
     * 修改个人信息
     *
     * @param member_id         用户id
     * @param member_name       昵称
     * @param member_sex        性别 1：男 2：女
     * @param member_areainfo   所在地
     * @param member_occupation 职业
     * @param httpListener
     * @param i
     */
    public void pAlertUserBaseInfo(String member_id, String member_name, String member_sex, String member_areainfo, String member_occupation, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("member_name", member_name);
        // member_sex uses 1 for male and 2 for female. saveLeaguer uses 1 and 0 instead, so don't
        // reuse the value between the two.
        params.addParam("member_sex", member_sex);
        params.addParam("member_areainfo", member_areainfo);
        params.addParam("member_occupation", member_occupation);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_personal", "index"), params, httpListener, i);
    }

    /**
     * 个人隐私信息
     *
     * @param member_id
     * @param httpListener
     * @param i
     */
    public void pUserPrivateInfo(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        // This is a read with "privates"; the write in pAlertUserPrivateInfo uses "private",
        // following the same singular/plural split as the base info pair.
        utils.doCall(OldAppConfig.getRequstUrl("users_personal", "privates"), params, httpListener, i);
    }

    /**
     * 修改隐私
     *
     * @param member_id
     * @param member_names
     * @param member_number
     * @param member_phone
     * @param member_email
     * @param member_address
     * @param httpListener
     * @param i
     */
    public void pAlertUserPrivateInfo(String member_id, String member_names, String member_number, String member_phone, String member_email, String member_address, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("member_names", member_names);
        params.addParam("member_number", member_number);
        params.addParam("member_phone", member_phone);
        params.addParam("member_email", member_email);
        params.addParam("member_address", member_address);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_personal", "private"), params, httpListener, i);
    }

    /**
     * 注册登录修改密码
     *
     * @param member_id
     * @param code
     * @param password
     * @param password_confirm
     * @param httpListener
     * @param i
     */
    public void pAlterLoginPW(String member_id, String code, String password, String password_confirm, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("code", code);
        params.addParam("password", password);
        // Both the password and its confirmation are sent, and the server compares them. The code
        // comes from a prior verification-code request.
        params.addParam("password_confirm", password_confirm);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("doctor_page", "forgetpas"), params, httpListener, i);
    }

    /**
     * 提示铃声
     *
     * @param member_id    用户id
     * @param sound        0:铃声关闭 1：铃声开启
     * @param httpListener
     * @param i
     */
    public void pUserSetSound(String member_id, String sound, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        // sound takes the string "0" for off or "1" for on, not a boolean.
        params.addParam("sound", sound);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("doctor_page", "sound"), params, httpListener, i);
    }

    /**
     * 震动
     *
     * @param member_id
     * @param vibrates     0:震动关闭 1:震动开启
     * @param httpListener
     * @param i
     */
    public void pUserSetVibrates(String member_id, String vibrates, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        // vibrates takes the string "0" for off or "1" for on, matching pUserSetSound.
        params.addParam("vibrates", vibrates);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("doctor_page", "vibrates"), params, httpListener, i);
    }

    /**
     * 用户数据
     *
     * @param member_id
     * @param httpListener
     * @param i
     */
    public void pUserInfo(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_page", "index"), params, httpListener, i);
    }

    /**
     * 账户信息
     *
     * @param member_id
     * @param httpListener
     * @param i
     */
    public void pUserAccount(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_account", "index"), params, httpListener, i);
    }

    /**
     * 账户修改支付密码
     *
     * @param member_id
     * @param code
     * @param member_paypwd
     * @param member_paypwds
     * @param httpListener
     * @param i
     */
    public void pAccountAlterPW(String member_id, String code, String member_paypwd, String member_paypwds, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("code", code);
        params.addParam("member_paypwd", member_paypwd);
        // The new pay password and its repeat go under member_paypwd and member_paypwds; the
        // trailing s marks the confirmation field.
        params.addParam("member_paypwds", member_paypwds);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("doctor_account", "account_zfmm"), params, httpListener, i);
    }

    /**
     * 第一次设置支付密码
     *
     * @param member_id
     * @param member_paypwd
     * @param httpListener
     * @param i
     */
    public void pAccountAddPayPW(String member_id, String member_paypwd, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("member_paypwd", member_paypwd);

        HttpUtils utils = new HttpUtils();
        // Action "account_zfmms" is the first-time set with no code, while "account_zfmm" is the
        // change that needs a code. pAlertPayPW sends to users_account/account_zfmm rather than
        // doctor_account.
        utils.doCall(OldAppConfig.getRequstUrl("doctor_account", "account_zfmms"), params, httpListener, i);
    }


    /**
     * 账户添加卡
     *
     * @param member_id
     * @param mem_name     持卡人
     * @param card_num     卡号
     * @param name         银行名称
     * @param httpListener
     * @param i
     */
    public void pUserAddBank(String member_id, String mem_name, String card_num, String name, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("mem_name", mem_name);
        params.addParam("card_num", card_num);
        // "name" carries the bank name and mem_name the card holder, as documented above.
        params.addParam("name", name);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_account", "cards"), params, httpListener, i);
    }

    /**
     * @param member_id    用户id
     * @param memz_name    姓名
     * @param cardz_num    卡号
     * @param httpListener
     * @param i
     */
    public void cardz(String member_id, String memz_name, String cardz_num, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("memz_name", memz_name);
        params.addParam("cardz_num", cardz_num);

        HttpUtils utils = new HttpUtils();
        // The z-suffixed keys (memz_name, cardz_num) are the names this endpoint reads; they are
        // not the keys used by pUserAddBank.
        utils.doCall(OldAppConfig.getRequstUrl("users_account", "cardz"), params, httpListener, i);
    }

    /**
     * @param member_id    用户id
     * @param card_id      微信支付宝卡id
     * @param httpListener
     * @param i
     */
    public void pUserBankDelete(String member_id, String card_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("card_id", card_id);

        HttpUtils utils = new HttpUtils();
        // This deletes through doctor_account/card, and cardDel deletes through
        // users_account/cardDel. Both send the same two keys to different endpoints.
        utils.doCall(OldAppConfig.getRequstUrl("doctor_account", "card"), params, httpListener, i);
    }

    /**
     * 删除微信支付卡
     *
     * @param member_id
     * @param card_id
     * @param httpListener
     * @param i
     */
    public void cardDel(String member_id, String card_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("card_id", card_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_account", "cardDel"), params, httpListener, i);
    }


    /**
     * 用户绑定银行卡列表数据
     *
     * @param member_id
     * @param httpListener
     * @param i
     */
    public void pUserBankList(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        // "cards_list" and "cardsList" in pUserBankList1 are separate actions with different
        // results, so check which one a screen expects.
        utils.doCall(OldAppConfig.getRequstUrl("users_account", "cards_list"), params, httpListener, i);
    }

    /**
     * 拿到绑定跟微信的卡
     *
     * @param member_id
     * @param httpListener
     * @param i
     */
    public void pUserBankList1(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_account", "cardsList"), params, httpListener, i);
    }

    /*****************************************
     * 医生类接口
     *******************************************************************************/
    /**
     * 医生需求订单记录
     *
     * @param member_id    用户id
     * @param httpListener
     * @param i
     */
    public void pUserDemandOrderRecord(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_account", "demand"), params, httpListener, i);
    }

    /**
     * 用户新账单
     *
     * @param member_id
     * @param httpListener
     * @param i
     */
    public void userbill(String member_id, String bill_date, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        // bill_date is passed as a string with no formatting here; the caller must supply whatever
        // format the server parses.
        params.addParam("bill_date", bill_date);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_account", "userNewBill"), params, httpListener, i);
    }

    /**
     * 医生雇佣订单记录
     *
     * @param store_id     雇主id
     * @param member_id    用户id
     * @param httpListener
     * @param i
     */
    public void pUserHireOrderRecord(String store_id,String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        // store_id is sent before member_id; the order has no effect on form fields, but both are
        // required by this endpoint.
        params.addParam("store_id", store_id);
        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("doctor_account", "guyong"), params, httpListener, i);
    }

    /**
     * 上传头像
     *
     * @param member_id     用户id
     * @param member_avatar 头像路径
     * @param httpListener
     * @param i
     */
    public void pUploadHead(String member_id, File member_avatar, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        // Passing a File rather than a String adds a file part instead of a text field, so this
        // request carries the image content itself.
        params.addParam("member_avatar", member_avatar);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("doctor_page", "avatar"), params, httpListener, i);
    }

    /**
     * 用户雇用需求订单信息
     *
     * @param member_id    用户id
     * @param type         类型
     * @param httpListener
     * @param i
     */
    public void pRegisterInfo(String member_id, String type, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("type", type);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("doctor_page", "register"), params, httpListener, i);
    }

    /**
     * 订单信息详情
     *
     * @param member_id    用户id
     * @param demand_id    需求订单id
     * @param httpListener
     * @param i
     */
    public void pRegisterInfoDetail(String member_id, String demand_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("demand_id", demand_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("doctor_page", "registers"), params, httpListener, i);
    }

    /**
     * @param member_id
     * @param pageNum      pageNum 当前页数
     * @param httpListener
     * @param i            请求标识ID
     */
    public void messages(String member_id, String pageNum, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        // The page number goes under "curpage", as in getHealthList.
        params.addParam("curpage", pageNum);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("message", "messages"), params, httpListener, i);
    }


    /****************************************************************************
     * 密码验证类
     ****************************************************************************/
    /**
     * @param member_id
     * @param code
     * @param member_paypwd 第一次密码
     * @param httpListener
     * @param i
     */
    public void pAlertPayPW(String member_id, String code, String member_paypwd, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);
        params.addParam("code", code);
        params.addParam("member_paypwd", member_paypwd);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_account", "account_zfmm"), params, httpListener, i);
    }

    /**
     * 发送验证码
     *
     * @param member_id
     * @param httpListener
     */
    public void pAlertPayPWCode(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("doctor_page", "password_send"), params, httpListener, i);
    }

    /******************************************************************
     * 就诊人的接口
     ********************************************************************************/
    /**
     * 列表
     *
     * @param member_id
     * @param httpListener
     * @param i
     */
    public void getLeaguerList(String member_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("member_id", member_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_personal", "getLeaguerList"), params, httpListener, i);
    }

    /**
     * 新增就诊人id
     *
     * @param leaguer_id         就诊人id 新增id传“0”
     * @param member_id          用户id
     * @param leagure_name       姓名
     * @param leagure_sex        性别，1：男，0：女
     * @param leagure_birth      生日
     * @param leagure_idcard     身份证
     * @param leagure_mobile     手机
     * @param leagure_profession 职业
     * @param leagure_city       城市
     * @param leagure_addr       家庭地址
     * @param leaguer_img        头像地址
     * @param httpListener
     * @param i                  接收类标志
     */
    public void saveLeaguer(String leaguer_id, String member_id, String leagure_name, String leagure_sex, String leagure_birth, String leagure_idcard, String leagure_mobile, String leagure_profession, String leagure_city, String leagure_addr, File leaguer_img, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        // To create a new record, pass "0" as leaguer_id; any other id updates that existing
        // record.
        params.addParam("leaguer_id", leaguer_id);

        params.addParam("member_id", member_id);
        params.addParam("leagure_name", leagure_name);
        // leagure_sex uses 1 for male and 0 for female, which differs from member_sex.
        params.addParam("leagure_sex", leagure_sex);
        params.addParam("leagure_birth", leagure_birth);
        params.addParam("leagure_idcard", leagure_idcard);
        params.addParam("leagure_mobile", leagure_mobile);
        params.addParam("leagure_profession", leagure_profession);
        params.addParam("leagure_city", leagure_city);
        params.addParam("leagure_addr", leagure_addr);
        // leaguer_img is a File and is sent as a file part.
        params.addParam("leaguer_img", leaguer_img);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_personal", "saveLeaguer"), params, httpListener, i);
    }

    /**
     * 删除就诊人
     *
     * @param leaguer_ids  就诊人id 多个id用逗号分隔
     * @param httpListener
     * @param i
     */
    public void delLeaguer(String leaguer_ids, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        // Several ids go in one string separated by commas, for example "3,7,12" to delete three
        // records in one call.
        params.addParam("leaguer_ids", leaguer_ids);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_personal", "delLeaguer"), params, httpListener, i);
    }

    /**
     * 就诊人详情
     *
     * @param leaguer_id   就诊人id
     * @param httpListener
     * @param i
     */
    public void getLeaguerDetail(String leaguer_id, HttpListener httpListener, int i) {
        RequestParams params = new RequestParams();

        params.addParam("leaguer_id", leaguer_id);

        HttpUtils utils = new HttpUtils();
        utils.doCall(OldAppConfig.getRequstUrl("users_personal", "getLeaguerDetail"), params, httpListener, i);
    }

    /**
     * 投诉
     * @param httpListener
     * @param i
     */
    public void helpCenter(HttpListener httpListener, int i){
        RequestParams params = new RequestParams();

        // type is fixed at "2" for every call, so callers cannot pick another category through
        // this method.
        params.addParam("type", "2");

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(OldAppConfig.getRequstUrl("users_account", "helpCenter"), params, httpListener, i);
    }

    /**
     * 关注
     * @param member_id
     * @param type
     * @param httpListener
     * @param i
     */
    public void myFollowList(String member_id, String type, HttpListener httpListener, int i){
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("type", type);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(OldAppConfig.getRequstUrl("users_page", "myFollowList"), params, httpListener, i);
    }

    /**
     * 私人医生首页
     * @param member_id
     * @param httpListener
     * @param i
     */
    public void privateDoctorIndex(String member_id, HttpListener httpListener, int i){
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        HttpUtils httpUtils = new HttpUtils();
        // The PrivateDoctor calls use getNewRequstUrl rather than getRequstUrl, so they may
        // resolve to a different base than the other OldAppConfig calls.
        httpUtils.doCall(OldAppConfig.getNewRequstUrl("PrivateDoctor", "index"), params, httpListener, i);
    }

    /**
     * 我的病历
     * @param p_health_id
     * @param httpListener
     * @param i
     */
    public void privateFileInformation(String p_health_id, HttpListener httpListener, int i){
        RequestParams params = new RequestParams();
        params.addParam("p_health_id", p_health_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(OldAppConfig.getNewRequstUrl("PrivateDoctor", "fileCard"), params, httpListener, i);
    }

    /**
     * 预约服务
     * @param p_health_id
     * @param report_time
     * @param type  类型(0:报告;1:用药)
     * @param httpListener
     * @param i
     */
    public void privateOrderServices(String p_health_id, String report_time, String type, HttpListener httpListener, int i){
        RequestParams params = new RequestParams();
        // type is "0" for a report or "1" for medication; report_time is passed through without
        // formatting.
        params.addParam("p_health_id", p_health_id); params.addParam("report_time", report_time); params.addParam("type", type);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(OldAppConfig.getNewRequstUrl("PrivateDoctor", "appointment"), params, httpListener, i);
    }

    /**
     * 报告解读
     * @param p_health_id
     * @param type  类型（0：免费咨询，1：VIP咨询，2：专业解读，3：常规解读）
     * @param httpListener
     * @param i
     */
    public void reportInterpretation(String p_health_id, String type, HttpListener httpListener, int i){
        RequestParams params = new RequestParams();
        // type runs from "0" to "3": free consultation, VIP consultation, professional reading,
        // routine reading.
        params.addParam("p_health_id", p_health_id); params.addParam("type", type);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(OldAppConfig.getNewRequstUrl("PrivateDoctor", "report"), params, httpListener, i);

    }

    /**
     * 我的私人医生
     * @param doctor_id
     * @param httpListener
     * @param i
     */
    public void myDoctorInfo(String doctor_id, HttpListener httpListener, int i){
        RequestParams params = new RequestParams();
        params.addParam("doctor_id", doctor_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(OldAppConfig.getNewRequstUrl("PrivateDoctor", "doctorInfo"), params, httpListener, i);

    }

    /**
     * 报告或用药预约列表
     * @param p_health_id
     * @param type  类型(0:报告;1:用药)
     * @param httpListener
     * @param i
     */
    public void appointmentListDoctorServices(String p_health_id, String type, HttpListener httpListener, int i){
        RequestParams params = new RequestParams();
        // type uses the same 0 for report and 1 for medication as privateOrderServices.
        params.addParam("p_health_id", p_health_id); params.addParam("type", type);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(OldAppConfig.getNewRequstUrl("PrivateDoctor", "appointmentList"), params, httpListener, i);

    }

    /**
     * 查询医生服务列表
     * @param p_health_id
     * @param httpListener
     * @param i
     */
    public void addDoctorServicesList(String p_health_id, String curpage, HttpListener httpListener, int i){
        RequestParams params = new RequestParams();
        // Paging again uses the "curpage" key.
        params.addParam("p_health_id", p_health_id); params.addParam("curpage", curpage);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(OldAppConfig.getNewRequstUrl("PrivateDoctor", "doctorService"), params, httpListener, i);

    }

    /**
     * The old server's URL builder (config/AppConfig, act/op); the PrivateDoctor calls build
     * Controller/action URLs on this package's AppConfig instead.
     */
    private static class OldAppConfig extends com.altenix.medicaluser.config.AppConfig {
        static String getNewRequstUrl(String cls, String fun) {
            return AppConfig.getRequstUrl(cls, fun);
        }
    }
}
