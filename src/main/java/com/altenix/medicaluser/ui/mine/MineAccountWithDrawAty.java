/*
 * Lets the user withdraw account funds to a bank card. Tapping the bank line opens a card picker
 * whose result fills userBankBean; the withdraw button checks the amount, then either offers
 * pay-password setup or opens a bottom dialog. The dialog takes a six-character SMS code or pay
 * password through an in-app keypad, and verifyType decides which withdraw request is sent.
 * Replies come back through onSuccess and onError keyed by a what code: 0 means sending the code,
 * 1 means withdrawing by SMS, and 2 means withdrawing by pay password.
 */
package com.altenix.medicaluser.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.MineBankBean;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.EditTextUtil;
import com.altenix.medicaluser.util.KeyboardUtil;
import com.altenix.medicaluser.util.TimeUtil;
import com.altenix.medicaluser.util.UserManger;
import com.altenix.medicaluser.view.ViewDialog;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 账户资金提现
 */
public class MineAccountWithDrawAty extends BaseAty {
    @Bind(R.id.tv_mine_account_selBankName)
    TextView tvMineAccountSelBankName;
    @Bind(R.id.et_mine_account_money)
    EditText etMineAccountMoney;
    @Bind(R.id.btn_mine_tx)
    Button btnMineTX;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    MineBankBean userBankBean;
    /**
     * Set to true once a card comes back from the picker and never reset. It guards the
     * userBankBean read in useBalancePay.
     */
    boolean isSelBank = false;
    FormBotomDialogBuilder pwdDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the picker started with request code 100 are handled; a cancelled
        // picker keeps the earlier choice.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                userBankBean = (MineBankBean) data.getSerializableExtra("bank");
                String num = userBankBean.getCard_num();
                // Keeps the last four characters, so the card number needs at least four; bank X
                // with a card ending 8812 shows "X    (8812)".
                num = num.substring(num.length() - 4, num.length());
                tvMineAccountSelBankName.setText(userBankBean.getName() + "    (" + num + ")");
                isSelBank = true;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_account_tx_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "退款");
    }

    @Override
    public void requestData() {

    }

    String pw;
    String cardId;
    String money;

    @Override
    @OnClick({R.id.tv_mine_account_selBankName,R.id.btn_mine_tx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mine_account_selBankName:
                Intent intent = new Intent(MineAccountWithDrawAty.this, MineAccountSelBankAty.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_mine_tx:
                String money = etMineAccountMoney.getText().toString().trim();
                // The checks run in order: a card is chosen, the amount is non-empty, EditTextUtil
                // accepts it as a number, a pay password is set, and the amount is above zero. The
                // first failure shows its message and stops.
                if (!isSelBank) {
                    showToast("你还没有选择提现银行卡");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    showToast("提现金额不能为空");
                    return;
                }
                if (!new EditTextUtil().isNumber(money)) {
                    showToast("提现金额格式不对");
                    return;
                }
                // An is_paypwd of "0" leads to the setup offer instead of the dialog; a null flag
                // falls through to the amount check.
                if (UserManger.getUserInfo().getIs_paypwd() != null && UserManger.getUserInfo().getIs_paypwd().equals("0")) {
                    setPayPwDialog();
                    return;
                }
                Double _money = Double.valueOf(money);
                // Zero is rejected too, e.g. "0.00" parses to 0.0 and shows the message.
                if (_money > 0) {
                    toInputPwd();
                } else {
                    showToast("提现金额不能小于0");
                }
                break;
        }
    }

    /**
     * dialog上加一层自定义View
     */
    private void toInputPwd() {
        // Each tap creates a new dialog and resets verifyType to 0, so every attempt starts in SMS
        // mode whatever mode the last dialog was left in.
        pwdDialog = new FormBotomDialogBuilder(MineAccountWithDrawAty.this);
        verifyType = 0;
        useBalancePay();
        pwdDialog.show();
    }


    private ViewHolder holder;

    /**
     * 输入支付密码
     */
    private void useBalancePay() {
        View v = LayoutInflater.from(MineAccountWithDrawAty.this).inflate(R.layout.pay_input_pwdorcode_layout, null);
        holder = new ViewHolder(v);
        pwdDialog.setFB_AddCustomView(v);

        TranslateAnimation animation = new TranslateAnimation(2000, 0, 0, 0);
        animation.setDuration(300);
        v.startAnimation(animation);

        String mobile = UserManger.getUserInfo().getMember_mobile();
        // The field money and the card id are captured here for the withdraw requests sent later.
        money = etMineAccountMoney.getText().toString().trim();

        cardId = userBankBean.getId();

        // Masks the mobile number to its first three and last four digits, e.g. 12345678901
        // becomes 123****8901.
        holder.editCodePwd.setHint("发送验证码到绑定手机" + mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
        timeUtil = new TimeUtil(CONTINUE_TIME, INTERVAL_TIME, holder.tvSendCode);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imgv_cancle:
                        pwdDialog.dismiss();
                        break;
                    case R.id.tv_send_code:
                        showLoadingDialog("请稍候");
                        new Mine().pSMSPayCode(UserManger.getUserInfo().getMember_id(), MineAccountWithDrawAty.this, 0);
                        break;
                    case R.id.tv_sel_pay_way:
                        // Switches modes. Going from SMS (0) to pay password (1) masks the input
                        // and hides the send-code row; going back shows the row and plain text.
                        // The field is cleared either way so a half-typed entry is not sent under
                        // the other mode.
                        if (verifyType == 0) {
                            if ("1".equals(UserManger.getUserInfo().getIs_paypwd())) {
                                holder.tvPayTitle.setText("请输入支付密码");
                            } else if ("0".equals(UserManger.getUserInfo().getIs_paypwd())) {
                                holder.tvPayTitle.setText("请设置支付密码");
                            }
                            holder.tvSelPayWay.setText("使用绑定手机短信验证");
                            holder.editCodePwd.setText("");
                            holder.editCodePwd.setHint("请输入支付密码");
                            holder.editCodePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            holder.linerlyVerify.setVisibility(View.GONE);
                            verifyType = 1;
                        } else {
                            holder.tvPayTitle.setText("请输入手机验证码");
                            holder.tvSelPayWay.setText("使用支付密码验证");
                            holder.editCodePwd.setText("");
                            holder.editCodePwd.setHint("发送验证码到" + mobile.substring(0, 3)
                                    + "****"
                                    + mobile.substring(mobile.length() - 4, mobile.length()));
                            holder.linerlyVerify.setVisibility(View.VISIBLE);
                            holder.editCodePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            verifyType = 0;
                        }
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
                String str = s.toString();
                // A request is sent when the text reaches exactly six characters. A seventh
                // character does not resend, but deleting one and typing again sends the new
                // value.
                if (s.toString().length() == 6) {
                    pw = holder.editCodePwd.getText().toString().trim();
                    showLoadingDialog("");
                    // Mode 0 sends the entry as an SMS code with what 1; otherwise it is sent as
                    // the pay password with what 2.
                    if (verifyType == 0) {
                        showLoadingDialog("请稍候");
                        //用短信验证
                        new Mine().pSMSWithDraw(UserManger.getUserInfo().getMember_id(), cardId, money, pw, MineAccountWithDrawAty.this, 1);
                    } else {
                        //用支付密码验证
                        showLoadingDialog("请稍候");
                        new Mine().pPayPWWithDraw(UserManger.getUserInfo().getMember_id(), pw, cardId, money, MineAccountWithDrawAty.this, 2);
                    }
                }
            }
        });

        // The input type is saved and then set to TYPE_NULL, so focusing the field does not raise
        // the system keyboard while the keypad view is attached. The touch listener swallows every
        // touch on the field, and the saved type is restored afterwards.
        int inputback = holder.editCodePwd.getInputType();
        holder.editCodePwd.setInputType(InputType.TYPE_NULL);
        holder.editCodePwd.clearFocus();
        holder.editCodePwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        KeyboardUtil util = new KeyboardUtil(holder.keyboardView, this, holder.editCodePwd);
        util.showKeyboard();
        holder.editCodePwd.setInputType(inputback);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what 0 starts the resend countdown, and both withdraw results show the server's message;
        // the base class handling runs after the switch.
        switch (what) {
            case 0:
                timeUtil.start();
                showToast("验证码发送成功");
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Only a failed code request (what 0) touches the countdown, calling its onFinish; every
        // failure then reaches the base class.
        switch (what) {
            case 0:
                timeUtil.onFinish();
                break;
        }
        super.onError(result, call, response, what);
    }

    /**
     * obtain the view
     */
    static class ViewHolder {

        /**
         * Binds from the given inflated panel, so each newly inflated panel needs its own holder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.ll_person_account_edittext)
        LinearLayout llPersonAccountEdittext;
        @Bind(R.id.imgv_cancle)
        ImageView imgvCancle;
        @Bind(R.id.edit_code_pwd)
        EditText editCodePwd;
        @Bind(R.id.tv_send_code)
        TextView tvSendCode;
        @Bind(R.id.keyboard_view)
        KeyboardView keyboardView;
        @Bind(R.id.tv_pay_title)
        TextView tvPayTitle;
        @Bind(R.id.tv_sel_pay_way)
        TextView tvSelPayWay;
        @Bind(R.id.linerly_verify)
        LinearLayout linerlyVerify;
    }

    /**
     * Countdown settings handed to TimeUtil: 60 000 ms in 1 000 ms steps, which gives 60 ticks.
     */
    private final int CONTINUE_TIME = 60 * 1000;// 总时长
    private final int INTERVAL_TIME = 1000; // 间隔
    private TimeUtil timeUtil;
    private int verifyType;//0是短信验证 1是支付密码验证

    /**
     * 设置支付密码
     */
    private void setPayPwDialog() {
        // Shows a confirm/cancel dialog. Confirm opens the pay-password setup screen and closes
        // the dialog, while cancel or a tap outside only closes it. The withdrawal does not resume
        // afterwards.
        View view = LayoutInflater.from(MineAccountWithDrawAty.this).inflate(R.layout.mine_clear_cache_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(MineAccountWithDrawAty.this, view, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(true);
        viewDialog.show();
        TextView tvContent = (TextView) viewDialog.findViewById(R.id.tv_content);
        TextView tvSure = (TextView) viewDialog.findViewById(R.id.tv_sure);
        tvContent.setText("您还没有设置支付密码");
        tvSure.setText("前往");
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MineSetPayPwAty.class, null);
                viewDialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // timeUtil exists only after a dialog has been opened, which is why it is null-checked
        // before being cancelled.
        if (timeUtil != null) {
            timeUtil.cancel();
        }
    }
}
