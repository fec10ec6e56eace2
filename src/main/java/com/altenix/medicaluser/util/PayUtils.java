/*
 * Shows a bottom payment dialog for one order and lets the user pay from balance, through Alipay
 * or through WeChat, then reports the outcome through PayCallBack. showPayDialog builds the
 * dialog, and its confirm button dispatches on payType. Balance pay swaps in a code or password
 * view, and a six-character entry there triggers a server check. The Alipay and WeChat routes hand
 * off to AliPay, or to WXPay once the server has returned parameters. Every server reply comes
 * back through the HttpListener methods, told apart by the request code what: 0 send code, 1
 * balance pay, 2 result query, 3 WeChat parameters.
 */
package com.altenix.medicaluser.util;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.frame.http.HttpListener;
import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.alipay.AliPay;
import com.altenix.medicaluser.bean.PayInfo;
import com.altenix.medicaluser.entity.CommitPayOrderInfo;
import com.altenix.medicaluser.http.Base;
import com.altenix.medicaluser.wxapi.WXPay;

import okhttp3.Call;
import okhttp3.Response;

public class PayUtils implements HttpListener, AliPay.AliPayCallBack {

    private Context context;
    private PayInfo payInfo;

    private FormBotomDialogBuilder payDialog;  // 支付弹窗
    private int payType = 1;  // 支付类型  0：余额支付  1:支付宝  2：微信
    private int verifyType; // 支付方式 0:手机  1:密码
    private ViewHolder holder;
    /**
     * Set once a third-party payment has been started or reported. Cleared after a successful
     * result query or after any error. findPayResult queries the server only while it is true.
     */
    private boolean isThreedPay; // 是否第三方支付
    private BaseActivity activity;
    private PayCallBack payCallBack;

    /**
     * The context is cast to BaseActivity, so passing any other Context throws ClassCastException.
     * payInfo must carry an order list, because every payment path reads get_order_list().
     */
    public PayUtils(Context context, PayInfo payInfo, PayCallBack payCallBack) {
        this.context = context;
        this.payInfo = payInfo;
        this.activity = (BaseActivity) context;
        this.payCallBack = payCallBack;
    }

    public void showPayDialog() {
        initPayDialog();
    }

    /**
     * Builds a new dialog on every call, and payDialog always points at the latest one. payType is
     * reset to its initial value, so a reopened dialog starts from the same type as the first one.
     */
    private void initPayDialog() {
        payType = 1;
        payDialog = new FormBotomDialogBuilder(context, true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_layout, null);
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_pay_money);

        tvMoney.setText(payInfo.get_order_list().getOrder_amount());

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radiogroup);
        // Ids outside the three cases leave payType unchanged. If no change event fires at all,
        // toPay still sees the 1 set in initPayDialog.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiobtn_balance: // 余额支付
                        payType = 0;
                        break;
                    case R.id.radiobtn_zfb: // 支付宝支付
                        payType = 1;
                        break;
                    case R.id.radiobtn_wx: // 微信支付
                        payType = 2;
                        break;
                }
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imgv_cancle:
                        payDialog.dismiss();
                        break;
                    case R.id.fbtn_confirm:
                        toPay();
                        break;
                }
            }
        };
        // Cancel and confirm share one listener that dispatches on the view id.
        view.findViewById(R.id.imgv_cancle).setOnClickListener(listener);
        view.findViewById(R.id.fbtn_confirm).setOnClickListener(listener);
        payDialog.setFB_AddCustomView(view);
        payDialog.show();
    }

    // 点击确认按钮
    private void toPay() {
        // Alipay dismisses the dialog before launching. WeChat leaves it open until a successful
        // result query dismisses it. Balance pay reuses the same dialog for its verification view.
        switch (payType) {
            case 0: // 余额支付
                useBalancePay();
                break;
            case 1: // 支付宝
                activity.showLoadingDialog("");
                payDialog.dismiss();
                // This object is passed as the AliPay callback, so the SDK outcome arrives in
                // onComplete, onFailure or onProcessing.
                AliPay aliPay = new AliPay("康宁宝", "订单付款", payInfo.get_order_list().getOrder_amount(), payInfo.get_order_list().getPay_sn(), this);
                aliPay.setNotifyUrl("http://pay.example/api/index.php?act=release&op=return");
                aliPay.pay();
                break;
            case 2: // 微信
                activity.showLoadingDialog("");
                // Request code 3 makes onSuccess treat the reply as WeChat payment parameters
                // rather than as a payment result.
                new Base().wxpayApppay(payInfo.get_order_list().getPay_sn(), UserManger.getId(), this, 3);
                break;
        }
    }

    /**
     * 使用余额支付
     */
    private void useBalancePay() {
        // Replaces the dialog content with the verification view and starts in SMS-code mode
        // (verifyType 0). holder is kept in a field because onSuccess later starts the resend
        // countdown on its send button.
        final View v = LayoutInflater.from(context).inflate(R.layout.pay_input_pwdorcode_layout, null);
        holder = new ViewHolder(v);
        verifyType = 0;
        payDialog.setFB_AddCustomView(v);
        // Slides the new view in from 2000 px to the right over 300 ms.
        TranslateAnimation animation = new TranslateAnimation(2000f, 0, 0, 0);
        animation.setDuration(300);
        v.startAnimation(animation);

        final String mobile = payInfo.get_order_list().getMember_mobile();
        // Masks the middle of the number. For example, 13812345678 becomes 138****5678. The mobile
        // number must have at least four characters, or substring throws.
        holder.editCodePwd.setHint("发送验证码到绑定手机" + mobile.substring(0, 3) + "****" +
                mobile.substring(mobile.length() - 4, mobile.length()));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_send_code:
                        activity.showLoadingDialog("");
                        // Request code 0: on success, onSuccess shows the server message and
                        // starts a 60-second countdown on the send button.
                        new Base().releaseRegist(payInfo.get_order_list().getMember_mobile(), PayUtils.this,0);
                        break;
                    case R.id.tv_sel_pay_way:
                        // Toggles between the two modes. Switching to password hides the send-code
                        // row and masks the input. Switching back restores both. The field is
                        // cleared either way, so its length drops to 0 and the watcher sends
                        // nothing.
                        if (verifyType == 0) { // 密码验证
                            holder.tvPayTitle.setText("请输入支付密码");
                            holder.tvSelPayWay.setText("使用绑定手机短信验证");
                            holder.editCodePwd.setText("");
                            holder.editCodePwd.setHint("请输入支付密码");
                            holder.editCodePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            holder.linerlyVerify.setVisibility(View.GONE);
                            verifyType = 1;
                        } else { // 验证码验证
                            holder.tvPayTitle.setText("请输入手机验证码");
                            holder.tvSelPayWay.setText("使用支付密码验证");
                            holder.editCodePwd.setText("");
                            holder.editCodePwd.setHint("发送验证码到" + mobile.substring(0, 3) + "****" +
                                    mobile.substring(mobile.length() - 4, mobile.length()));
                            holder.linerlyVerify.setVisibility(View.VISIBLE);
                            holder.editCodePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            verifyType = 0;
                        }
                        break;
                    case R.id.imgv_cancle:
                        payDialog.dismiss();
                        break;

                }
            }
        };
        v.setOnClickListener(listener);
        holder.tvSendCode.setOnClickListener(listener);
        holder.tvSelPayWay.setOnClickListener(listener);
        holder.imgvCancle.setOnClickListener(listener);

        holder.editCodePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String veriify = s.toString();
                // A request is sent only when the text length is exactly 6. For example, typing
                // the sixth digit sends one check, and a seventh digit does not. Deleting back to
                // six characters sends another check. The fourth argument is "1" for an SMS code
                // and "2" for a password, and request code 1 routes the reply to the balance-pay
                // branch.
                if (s.toString().length() == 6) {
                    activity.showLoadingDialog("");
                    if (verifyType == 0) { // 验证码
                        new Base().pay_available(UserManger.getId(), payInfo.get_order_list().getPay_sn(), veriify, "1", PayUtils.this, 1);
                    } else {  // 密码
                        new Base().pay_available(UserManger.getId(), payInfo.get_order_list().getPay_sn(), veriify, "2", PayUtils.this, 1);
                    }
                }
            }
        });

        int inputback = holder.editCodePwd.getInputType();
        // The input type is set to TYPE_NULL while the field is being prepared. The saved value is
        // put back after KeyboardUtil is attached.
        holder.editCodePwd.setInputType(android.text.InputType.TYPE_NULL);
        //请除EditeText的焦点
        holder.editCodePwd.clearFocus();
        //给EditeText注册触摸事件
        holder.editCodePwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch means a tap on the field neither focuses it nor opens the
                // system keyboard.
                return true;
            }
        });
        //创建输入框
        new KeyboardUtil(holder.keyboardView, context, holder.editCodePwd).showKeyboard();
        holder.editCodePwd.setInputType(inputback);
    }

    /**
     * Both Alipay outcomes end in a server query with the pay serial, so the reported result comes
     * from the server's reply to code 2.
     */
    @Override
    public void onComplete() {
        isThreedPay = true;
        findPayResult();
    }

    @Override
    public void onFailure() {
        isThreedPay = true;
        findPayResult();
    }

    @Override
    public void onProcessing() {
        // Only sets the flag, so the status query waits for a later call to findPayResult.
        isThreedPay = true;
    }

    /**
     * Public so it can be called from outside this class. It does nothing unless a third-party
     * payment is flagged, and otherwise sends request code 2.
     */
    public void findPayResult() {
        if (isThreedPay) {
            activity.showLoadingDialog("");
            new Base().pay_result(payInfo.get_order_list().getPay_sn(), this, 2);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        activity.dismissLoadingDialog();
        if (what == 0) { // 发送验证码
            activity.showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // 60 * 1000 ms with a 1000 ms interval gives 60 s with one tick per second. holder
            // must already exist, which only happens after useBalancePay.
            new MyCount(60 * 1000, 1000, holder.tvSendCode).start();
        } else if (what == 1) { // 余额支付
            payCallBack.paySuccess();
            payDialog.dismiss();
        } else if (what == 2) { // 查询支付结果
            // Clearing the flag makes any further findPayResult call a no-op until another
            // third-party payment starts.
            isThreedPay = false;
            activity.showToast(AppJsonUtil.getResultInfo(result).getMessage());
            payCallBack.paySuccess();
            payDialog.dismiss();
        } else if (what == 3) {
            // The flag is set before the WeChat app opens, so a later findPayResult will query the
            // result. The app id is taken from the parsed parameters.
            isThreedPay = true;
            CommitPayOrderInfo.WXBean params = AppJsonUtil.getObject(result, CommitPayOrderInfo.WXBean.class);
            WXPay wxPay = new WXPay(params.getAppid());
            wxPay.pay(params);
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        activity.dismissLoadingDialog();
        // The flag is cleared for every request code. Only balance pay (1) and result query (2)
        // also notify payFailure. Errors for codes 0 and 3 only show messages.
        isThreedPay = false;
        if (what == 1) {
            activity.showToast(AppJsonUtil.getResultInfo(result).getMessage());
            payCallBack.payFailure();
        } else if (what == 2) {
            activity.showToast(AppJsonUtil.getResultInfo(result).getMessage());
            payCallBack.payFailure();
        }
        activity.showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }

    @Override
    public void onParseFail() {
        activity.dismissLoadingDialog();
        activity.showToast("数据异常");
    }

    @Override
    public void onFailure(Call call, int what) {
        activity.dismissLoadingDialog();
    }


    /**
     * Filled by ButterKnife.bind in its constructor, so every bound id must exist in the inflated
     * view, or binding fails.
     */
    static class ViewHolder {
        @Bind(R.id.tv_pay_title)
        TextView tvPayTitle;
        @Bind(R.id.imgv_cancle)
        ImageView imgvCancle;
        @Bind(R.id.edit_code_pwd)
        EditText editCodePwd;
        @Bind(R.id.tv_send_code)
        TextView tvSendCode;
        @Bind(R.id.linerly_verify)
        LinearLayout linerlyVerify;
        @Bind(R.id.ll_person_account_edittext)
        LinearLayout llPersonAccountEdittext;
        @Bind(R.id.tv_sel_pay_way)
        TextView tvSelPayWay;
        @Bind(R.id.keyboard_view)
        KeyboardView keyboardView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * onTick shows the whole seconds left, truncated by integer division. For example, 59999 ms
     * becomes "59s重发". It keeps the button disabled until onFinish re-enables it and restores its
     * text.
     */
    private class MyCount extends CountDownTimer {
        private TextView tvSendCode;

        public MyCount(long millisInFuture, long countDownInterval, TextView tvSendCode) {
            super(millisInFuture, countDownInterval);
            this.tvSendCode = tvSendCode;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvSendCode != null) {
                tvSendCode.setText(millisUntilFinished / 1000 + "s重发");
                tvSendCode.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            if (tvSendCode != null) {
                tvSendCode.setText("发送验证码");
                tvSendCode.setEnabled(true);
            }
        }
    }

    /**
     * paySuccess follows a successful balance pay or result query. payFailure follows an error on
     * either of those two requests.
     */
    public interface PayCallBack{
        void paySuccess();
        void payFailure();
    }

}
