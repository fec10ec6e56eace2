/*
 * Drives the withdrawal screen. On load it requests withdrawal info and shows the returned tips,
 * preselecting a bank card when the reply contains one; the user can also pick a card on a
 * separate screen whose result returns through onActivityResult. The withdraw button validates the
 * card and amount, then opens a bottom dialog with a custom keyboard, and typing the sixth
 * character submits the withdrawal. Replies arrive in onSuccess or onError tagged by the number
 * passed with each request: 0 for the SMS code, 1 and 2 for the two withdrawal calls, 3 for the
 * initial info.
 */
package com.altenix.medicaluser.ui.account;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.WithDrawAtyInfo;
import com.altenix.medicaluser.entity.WithDrawInfo;
import com.altenix.medicaluser.mvp.api.MinePostConfig;
import com.altenix.medicaluser.util.EditTextUtils;
import com.altenix.medicaluser.util.KeyboardUtil;
import com.altenix.medicaluser.util.TimeUtil;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：提现界面
 */
public class AccountWithDrawAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_mine_account_put)
    TextView tvMineAccountPut;
    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.et_mine_account_money)
    EditText etMineAccountMoney;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.tv_mine_account_bank)
    TextView tvMineAccountBank;
    @Bind(R.id.iv_arrow_right_white)
    ImageView ivArrowRightWhite;
    @Bind(R.id.tv_mine_account_selBankName)
    TextView tvMineAccountSelBankName;
    @Bind(R.id.tv_bank_username)
    TextView tvBankUsername;
    @Bind(R.id.rl_sel_bank)
    RelativeLayout rlSelBank;
    @Bind(R.id.fbtn_with_draw)
    FButton fbtnWithDraw;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;


    /**
     * Total and step handed to the TimeUtil built for the send-code view in useBalancePay; 60 *
     * 1000 evaluates to 60000.
     */
    private final int CONTINUE_TIME = 60 * 1000; //连续时间
    private final int INTERVAL_TIME = 1000;    //间隔时间
    private WithDrawAtyInfo withDrawAtyInfo;
    FormBotomDialogBuilder pwdDialog;
    private TimeUtil timeUtil;
    /**
     * cardId comes from the picker result or the preselected card, money is captured when the
     * dialog opens, and pw holds the six characters typed into the dialog.
     */
    String cardId, money, pw;
    /**
     * Checked by the withdraw button; set true only at the same time a card id is stored.
     */
    boolean isSelBank = false;
    WithDrawInfo withDrawInfo;
    private ViewHolder holder;
    /**
     * Chooses the request sent on the sixth character: 1 sends the SMS-code withdrawal tagged 1,
     * any other value the password withdrawal tagged 2.
     */
    private int verifyType = 1;//1为验证码，2位支付密码

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the bank picker launch, and the returned card replaces any
        // preselected one. Example: card number 1234567812345678 keeps its last four characters
        // and shows as "Name    (5678)", so the number needs at least four characters for
        // substring to succeed.
        if (resultCode == RESULT_OK && requestCode == 100) {
            withDrawInfo = (WithDrawInfo) data.getSerializableExtra("bank");
            String str = withDrawInfo.getCard_num();
            str = str.substring(str.length() - 4, str.length());
            tvMineAccountSelBankName.setText(withDrawInfo.getName() + "    " + "(" + str + ")");
            tvBankUsername.setText(withDrawInfo.getMem_name());
            isSelBank = true;
            cardId = withDrawInfo.getCard_id();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.mine_account_with_draw_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "退款");
        setStatusBar();
        initMultiClick();
    }

    @Override
    public void requestData() {
        // The reply is tagged 3, and onSuccess case 3 fills the tips and any saved card from it.
        showLoadingContent();
        new MinePostConfig().withdraw(UserManger.getUserInfo().getMember_id(), this, 3);
    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        rlSelBank.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(AccountWithDrawAty.this, AccountChooseBankAty.class);
                startActivityForResult(intent, 100);
            }
        });
        fbtnWithDraw.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in order and stop at the first failure: card chosen, amount not
                // blank, amount numeric, amount above zero. Example: an amount that passes
                // isNumber but parses to 0 only shows a toast, while 12.5 opens the dialog.
                String money = etMineAccountMoney.getText().toString().trim();
                if (!isSelBank) {
                    showToast("你还没有选择提现银行卡");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    showToast("提现金额不能为空");
                    return;
                }
                if (!EditTextUtils.isNumber(money)) {
                    showToast("提现金额格式不对");
                    return;
                }
                Double _money = Double.valueOf(money);
                if (_money > 0) {
                    toInputPwd();
                } else {
                    showToast("提现金额不能小于0");
                }
            }
        });
    }

    /**
     * 几种支付方式输入密码的对话框
     */
    private void toInputPwd() {
        // A new dialog is built on every valid press, and its content view is added before show is
        // called.
        pwdDialog = new FormBotomDialogBuilder(this);
        useBalancePay();
        pwdDialog.show();
    }


    /**
     * 使用余额支付对话框
     */
    private void useBalancePay() {

        final View v = LayoutInflater.from(this).inflate(R.layout.old_pay_input_pwdorcode_layout, null);
        holder = new ViewHolder(v);
        pwdDialog.setFB_AddCustomView(v);

        // The view starts 2000 pixels right of its place and slides to offset 0 over 300 ms.
        TranslateAnimation animation = new TranslateAnimation(
                2000, 0, 0, 0);
        animation.setDuration(300);
        v.startAnimation(animation);
        final String mobile = UserManger.getUserInfo().getMember_mobile();
        money = etMineAccountMoney.getText().toString().trim();
        // Masks the middle of the mobile number, so 12345678901 becomes 123****8901; the number
        // needs at least four characters.
        holder.editCodePwd.setHint("发送验证码到绑定手机"
                + mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
        // A fresh timer replaces any earlier one, so onSuccess, onError and onBackPressed act on
        // the timer of the latest dialog.
        timeUtil = new TimeUtil(CONTINUE_TIME, INTERVAL_TIME, holder.tvSendCode);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imgv_cancle:
                        pwdDialog.dismiss();
                        break;
                    // Only requests the code, tagged 0; the timer starts later, in onSuccess case
                    // 0.
                    case R.id.tv_send_code:
                        showLoadingDialog("请稍候");
                        new MinePostConfig().pSMSPayCode(UserManger.getId(), AccountWithDrawAty.this, 0);
                        break;
                    case R.id.tv_sel_pay_way:
                        // Acts only while verifyType is 1: it switches the dialog to code entry,
                        // clears the input, shows the verify row and displays typed characters in
                        // plain text.
                        if (verifyType == 1) {
                            holder.tvPayTitle.setText("请输入手机验证码");
                            holder.tvSelPayWay.setText("使用支付密码验证");
                            holder.editCodePwd.setText("");
                            holder.editCodePwd.setHint("发送验证码到"
                                    + mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
                            holder.linerlyVerify.setVisibility(View.VISIBLE);
                            holder.editCodePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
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
                // Submission fires whenever the text reaches exactly six characters, so deleting
                // one character and retyping it sends the request again.
                if (s.toString().length() == 6) {
                    pw = holder.editCodePwd.getText().toString().trim();
                    showLoadingDialog("");
                    // Both branches send the cardId and money captured earlier; a reply tagged 1
                    // or 2 shows the server message and closes the screen.
                    if (verifyType == 1) {
                        showLoadingDialog("请稍候");
                        Logger.i(cardId + "---" + money);
                        new MinePostConfig().pSMSWithDraw(UserManger.getUserInfo().getMember_id(),
                                cardId, money, "1", pw, AccountWithDrawAty.this, 1);
                    } else {
                        showLoadingDialog("请稍候");
                        new MinePostConfig().pPayPWWithDraw(UserManger.getUserInfo().getMember_id(), pw,
                                cardId, money, AccountWithDrawAty.this, 2);
                    }

                }
            }
        });

//        由于调用输入键盘后会强制弹出软件盘故需设为不能输入
        int inputback = holder.editCodePwd.getInputType();
        holder.editCodePwd.setInputType(InputType.TYPE_NULL);
        holder.editCodePwd.clearFocus();

        // Returning true consumes every touch, so taps never reach the EditText itself and input
        // comes only from the custom keyboard.
        holder.editCodePwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        new KeyboardUtil(holder.keyboardView, this, holder.editCodePwd).showKeyboard();
        // Restores the saved input type only after showKeyboard has run with TYPE_NULL in place.
        holder.editCodePwd.setInputType(inputback);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Tag 0 starts the send-code timer, tags 1 and 2 close the screen after showing the server
        // message, and tag 3 fills the screen from the initial info.
        switch (what) {
            case 0:
                timeUtil.start();
                showToast("验证码发送成功");
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
            case 3:
                withDrawAtyInfo = AppJsonUtil.getObject(result, WithDrawAtyInfo.class);
                // Replaces 跟据 with 根据 in the tips text before showing it.
                tvHint.setText(withDrawAtyInfo.getTips().replaceAll("跟据", "根据"));
                String bank = AppJsonUtil.getString(result, "bank");
                // A card is preselected only when the reply's bank value is non-empty, using the
                // same last-four formatting as onActivityResult.
                if (!TextUtils.isEmpty(bank)) {
                    String str = withDrawAtyInfo.getBank().getCard_num();
                    str = str.substring(str.length() - 4, str.length());
                    tvMineAccountSelBankName.setText(withDrawAtyInfo.getBank().getName() + "    " + "(" + str + ")");
                    tvBankUsername.setText(withDrawAtyInfo.getBank().getMem_name());
                    isSelBank = true;
                    cardId = withDrawAtyInfo.getBank().getCard_id();
                }
                break;
        }

        // The base handler runs after the screen-specific handling, including after finish for
        // tags 1 and 2.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // A failed code request calls onFinish on the dialog's timer; timeUtil already
                // exists here because the send-code tap is only reachable from an open dialog.
                timeUtil.onFinish();
                break;
        }
        super.onError(result, call, response, what);
    }

    /**
     * Holds the dialog's views, which are bound in the constructor from the inflated dialog view
     * and usable only after it runs.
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


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // timeUtil stays null until the dialog has opened once, so this check covers leaving the
        // screen before that.
        if (timeUtil != null) {
            timeUtil.cancel();
        }

    }
}
