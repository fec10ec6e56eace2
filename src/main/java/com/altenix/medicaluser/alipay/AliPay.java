/*
 * Builds an Alipay mobile payment request, signs it, runs the blocking SDK payment on a worker
 * thread, and reports the outcome back on the thread that created the object. The constructor
 * binds a Handler to the creating thread and prepares one Thread. pay() starts that thread. run()
 * assembles the order string with getOrderInfo(), signs it, calls PayTask and posts the raw result
 * as a Message. handleMessage() then maps the result status to exactly one callback method.
 * Setters only take effect if called before pay(), because run() reads the fields once the worker
 * starts.
 */
package com.altenix.medicaluser.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.frame.util.AppManger;
import com.android.frame.util.Toolkit;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Plays two roles: as the Runnable it does the signing and paying on the worker thread, and as the
 * Handler.Callback it receives the result on the Handler's thread.
 */
public class AliPay implements Handler.Callback, Runnable {

    /**
     * 订单标题 订单描述 订单的总金额
     */
    private String subject, body,out_trade_no, total_fee, notify_url;
    private final int WHAT = 35;
    private Handler handler;
    private Thread thread;
    /**
     * The value is appended with an "m" suffix in it_b_pay, so the default yields 1440m.
     */
    private String outTime = "1440"; //单位分钟 一天
    private AliPayCallBack payCallBack;
    private String extern_token;//授权
    private String return_url = "m.alipay.com";
    /**
     * False by default; when true, getOrderInfo adds paymethod expressGateway to the order string.
     */
    private boolean expressGateway;


    /**
     * Without a callback, results are still parsed in handleMessage but nobody is notified. The
     * Handler is bound to the Looper of the calling thread, so construct this on a thread that has
     * one, usually the main thread.
     */
    public AliPay(String subject, String body, String total_fee,String out_trade_no) {
        this.notify_url = "http://notify.msp.hk/notify.htm";//默认回调地址
        this.handler = new Handler(this);
        this.thread = new Thread(this);
        this.total_fee = total_fee;
        this.subject = subject;
        this.body = body;
        this.out_trade_no = out_trade_no;
    }

    public AliPay(String subject, String body, String total_fee,String out_trade_no, AliPayCallBack payCallBack) {
        this.notify_url = "http://notify.msp.hk/notify.htm";//默认回调地址
        this.handler = new Handler(this);
        this.thread = new Thread(this);
        this.total_fee = total_fee;
        this.subject = subject;
        this.body = body;
        this.out_trade_no = out_trade_no;
        this.payCallBack = payCallBack;
    }

    public void setNotifyUrl(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setExtern_token(String extern_token) {
        this.extern_token = extern_token;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public void setIsUserExpressGateway(boolean expressGateway) {
        this.expressGateway = expressGateway;
    }

    /**
     * Each value is wrapped in double quotes and joined with &. An empty out_trade_no, subject or
     * body falls back to a generated number or fixed text, while total_fee and notify_url are
     * inserted exactly as held.
     */
    private String getOrderInfo() {

        // 需要基本的签名参数（必设）
        String orderInfo = "partner=" + "\"" + Toolkit.getConfigProperties("DEFAULT_PARTNER") + "\"";//参数“partner”为签约支付方

        orderInfo += "&seller_id=" + "\"" + Toolkit.getConfigProperties("DEFAULT_SELLER") + "\"";//参数“seller_id” 为签约支付收款方的支付宝帐号

        orderInfo += "&out_trade_no=" + "\"" + (TextUtils.isEmpty(out_trade_no) ? getOutTradeNo() : out_trade_no) + "\"";//订单号

        orderInfo += "&subject=" + "\"" + (TextUtils.isEmpty(subject) ? "充值金额" : subject) + "\"";

        orderInfo += "&body=" + "\"" + (TextUtils.isEmpty(body) ? "充值" : body) + "\"";

        orderInfo += "&total_fee=" + "\"" + total_fee + "\"";

        orderInfo += "&notify_url=" + "\"" + notify_url + "\"";//选择充值的时候，根据充值接口来请求，消费的时候根据订单接口来请求

        orderInfo += "&service=" + "\"mobile.securitypay.pay\"";

        orderInfo += "&payment_type=" + "\"1\"";

        orderInfo += "&_input_charset=" + "\"utf-8\"";

        orderInfo += "&it_b_pay=" + "\"" + outTime + "m\"";
        // Added only when non-empty, so the default null leaves the parameter out entirely.
        if (!TextUtils.isEmpty(extern_token))
            orderInfo += "&extern_token=" + "\"" + extern_token + "\"";//可空 授权code，用户已授权认证接口成功后，会分配到一个token，根据这个token可以使用wap网关来进行无密码支付

        orderInfo += "&return_url=" + "\"" + return_url + "\"";

        if (expressGateway)
            orderInfo += "&paymethod=" + "\"expressGateway\"";


        // Logs the full unsigned order string, including the partner and seller values read from
        // config.
        Logger.e(orderInfo);

        return orderInfo;

    }

    /**
     * 获取订单号
     */
    private String getOutTradeNo() {

        // Combines a month-to-second timestamp with a random int, cuts the result to 15
        // characters, then strips non-digits. For example, 0315142233 + -123456789 is cut to
        // 0315142233-1234, and the regex drops the minus, giving 03151422331234.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());

        Date date = new Date();

        String key = format.format(date);

        Random r = new Random();

        key = key + r.nextInt();
        key = key.substring(0, 15);

        String regEx = "[^0-9]";//只有数字

        Pattern p = Pattern.compile(regEx);

        return p.matcher(key).replaceAll("").trim();
    }


    /**
     * sign the order info.
     * 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    public String sign(String content) {
        // Signs with the key stored under the PRIVATE config property; run() URL-encodes the
        // result before appending it.
        return SignUtils.sign(content, Toolkit.getConfigProperties("PRIVATE"));
    }

    /**
     * get the sign type we use.
     * 获取签名方式
     */
    public String getSignType() {
        // Returned as a ready key=value fragment because run() appends it directly after an &.
        return "sign_type=\"RSA\"";
    }

    /**
     * Builds a PayTask on the top activity only to read its version and shows it as a toast, so
     * call it on a thread with a Looper.
     */
    public  void getSDKVersion() {
        PayTask payTask = new PayTask(AppManger.getInstance().getTopActivity());
        String version = payTask.getVersion();
        Toast.makeText(AppManger.getInstance().getTopActivity(), version, Toast.LENGTH_SHORT).show();
    }

    /**
     * Call this at most once per instance; starting the same Thread a second time throws
     * IllegalThreadStateException.
     */
    public void pay() {
        thread.start();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.what is not checked, so every message reaching this handler is treated as a payment
        // result. Only 9000 and 8000 are singled out; any other status goes to onFailure.
        // Returning false lets the Handler's own handleMessage run afterwards.
        PayResult payResult = new PayResult((String) msg.obj);
        // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
        if (TextUtils.equals(resultStatus, "9000")) {
            if (payCallBack != null)
                payCallBack.onComplete();
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
            if (TextUtils.equals(resultStatus, "8000")) {
                if (payCallBack != null)
                    payCallBack.onProcessing();
            } else {
                if (payCallBack != null)
                    payCallBack.onFailure();
            }
        }
        return false;
    }

    @Override
    public void run() {
        // Runs on the worker thread, so getOrderInfo and sign execute here rather than on the
        // Handler's thread.
        String orderInfo = getOrderInfo();

        // 对订单做RSA 签名
        String sign = sign(orderInfo);
        // If encoding throws, the signature is appended unencoded.
        try {
            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

        // Uses whichever activity is on top at the moment the worker runs, not when pay() was
        // called.
        PayTask alipay = new PayTask(AppManger.getInstance().getTopActivity());

        //不能在同一个线程，会阻塞
        String result = alipay.pay(payInfo, true);

        Log.i("Alipay", "result = " + result);
        Logger.i("支付签名信息" + result);

        // The result string travels to handleMessage in msg.obj, which moves the callback onto the
        // Handler's thread.
        Message msg = new Message();
        msg.what = 35;
        msg.obj = result;
        handler.sendMessage(msg);
    }


    /**
     * Exactly one of these methods runs per payment, on the thread that constructed the AliPay.
     */
    public interface AliPayCallBack {

        void onComplete();

        void onProcessing();

        void onFailure();

    }


}
