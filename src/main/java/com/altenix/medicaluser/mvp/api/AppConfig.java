/*
 * Central constants and mutable static settings for the app's server calls, order flow and timers.
 * Two static helpers sit alongside them: one builds an endpoint URL from the base address, and the
 * other logs an exception together with its whole cause chain. Static values are shared across the
 * process, while the message strings belong to each instance.
 */
package com.altenix.medicaluser.mvp.api;

import com.orhanobut.logger.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class AppConfig {

    public static final String BASE_URL = "https://app.medical.example/Api.php/App/";
    public static final int SUCCESS_CODE = 200;
    public static final int FAILURE_CODE = 500;

    /**
     * These statics are not final, so any class may reassign them at runtime, and every later
     * reader sees the new value.
     */
    public static int USER_TYPE = 1;
    public static int REFRESH_ACTION = 1000;
    public static int LOAD_MORD_ACTION = 1001;
    public static final int SMS_LOGIN = 2;
    public static final int PW_LOGIN = 3;
    public static String SHARE_TWO_CODE_URL = "";
    public static String SHARE_APP_Url = "";
    public static String DEMAND_ID = "";
    public static String ORDER_ID = "";
    public static int ORDER_DETAIL_TYPE = 0;
    /**
     * 60 * 1000 = 60000. Read as milliseconds, with INTERVAL_TIME at 1000, that is 60 steps of one
     * second.
     */
    public static int CONTINUE_TIME = 60 * 1000;
    public static int INTERVAL_TIME = 1000;
    public static final String NOTIFY_URL_ZFB = "http://app.medical.example/api.php/app/Order/callbackAliPay";

    /**
     * Concatenates the parts with one slash between cls and fun, relying on BASE_URL's trailing
     * slash. For example, cls "Doctor" and fun "index" give BASE_URL followed by "Doctor/index".
     */
    public static final String getRequstUrl(String cls, String fun) {
        return BASE_URL + cls + "/" + fun;
    }

    public static void printExLogger(Exception ex) {
        Writer writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        ex.printStackTrace(pw);

        // Walks getCause until null and prints each cause again in full after the top-level trace,
        // so the logged text holds the chain more than once.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.close();
        String result = writer.toString();

        Logger.i(result);
    }

    /**
     * These messages are instance fields, so reading one requires an AppConfig object.
     */
    public String INVALIDIN_ID = "用户ID为空，请重新登录";
    public String INVALIDIN_SCORE = "请选择评分星数";
    public String INVALIDIN_CONTENT = "请选择评论内容";
    public String INVALIDIN_INQUIRY_CONTENT = "请输入问诊内容";
    public String INVALIDIN_DEMAND_ID = "订单ID为空，请重试";
    public String INVALIDIN_ORDER_ID = "订单ID为空，请刷新页面";
    public String INVALIDIN_APPEAL_CONTENT = "申述内容为空，请输入";
    public String CHOOSE_PAY_WAY = "请选择支付方式";
    public String CHOOSE_SING_WAY = "请选择验证方式";
    public String INVALIDIN_PW = "请输入6至16位数字或字母";
    public String INVALIDIN_CONFIRM_PW = "二次密码请输入6至16位数字或字母";
    public String INVALIDIN_PHONE_EMPTY = "请输入11位手机号";
    public String INVALIDIN_PHONE_FORMAT_ERROR = "手机号码格式错误,请检查";
    public String INVALIDIN_PASS_EMPTY = "请输入密码";
    public String INVALIDIN_PASS_FORMAT6_ERROR = "密码字符数不能少于 6 位";
    public String INVALIDIN_PASS_FORMAT16_ERROR = "密码字符数不能大于 16 位";
    public String INVALIDIN_PASS_FORMAT_ERROR = "密码中不能包含下划线等特殊字符";
    public String INVALIDIN_CODE_EMPTY = "请输入6位验证码";
    public String INVALIDIN_CODE_FORMAT_ERROW = "验证码不能少于6位字符数";
    public String INVALIDIN_BANK_USERNAME = "请输入持卡人姓名";
    public String INVALIDIN_ZFB_ACCOUNT = "请输入支付宝帐号";
    public String INVALIDIN_COMMENT_EMPTY = "请输入评论内容";
    public String INVALIDIN_ID_CARD = "身份证格式错误，请检查";
    public String INVALIDIN_SEX = "性别为空，请输入";
    public String INVALIDIN_NAME = "姓名为空，请输入";
    public String INVALIDIN_DESC = "病情描述为空，请输入";
    public String INVALIDIN_STORE_ID = "医生ID为空，请重试";

}
