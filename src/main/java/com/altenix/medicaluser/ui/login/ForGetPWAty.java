/*
 * Resets the login password using a phone number and a verification code. initData creates the
 * countdown TimeUtil and the presenter. The code button asks the presenter to send a code, the
 * toolbar's right button submits the form, and the presenter reports back through the View
 * methods. getCodeSuccess starts the countdown, findPwSuccess closes the screen, and onDestroy
 * cancels the timer and the presenter's requests.
 */
package com.altenix.medicaluser.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.contract.ForGetPwContract;
import com.altenix.medicaluser.mvp.presenter.ForGetPwPresenterImpl;
import com.altenix.medicaluser.util.TimeUtil;

/**
 * 忘记密码：手机号 + 验证码重置登录密码
 */
public class ForGetPWAty extends BaseAty implements ForGetPwContract.View {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_forget_phone)
    EditText etForgetPhone;
    @Bind(R.id.et_forget_code)
    EditText etForgetCode;
    @Bind(R.id.tv_forget_code)
    TextView tvForgetCode;
    @Bind(R.id.et_forget_pw)
    EditText etForgetPw;
    @Bind(R.id.et_forget_againPW)
    EditText etForgetAgainPW;
    /**
     * 1 登录密码
     */
    private int passType = 1;
    private ForGetPwPresenterImpl mForGetPwPresenterImpl;
    private TimeUtil timeUtil;

    @Override
    protected int getLayoutID() {
        return R.layout.login_forget_pw_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "忘记密码", "提交");
        // Built here but started only in getCodeSuccess, so the countdown does not begin until the
        // presenter reports that the code was sent.
        timeUtil = new TimeUtil(AppConfig.CONTINUE_TIME, AppConfig.INTERVAL_TIME, tvForgetCode);
        mForGetPwPresenterImpl = new ForGetPwPresenterImpl(this);
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void netWorkFailure() {
    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                //重置密码
                mForGetPwPresenterImpl.alterPw(etForgetCode.getText().toString().trim(), etForgetPw.getText().toString().trim(),
                        etForgetAgainPW.getText().toString().trim(), passType + "", etForgetPhone.getText().toString().trim());
            }
        });
        tvForgetCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //发送验证码
                mForGetPwPresenterImpl.getCode(etForgetPhone.getText().toString().trim(), "", passType);
            }
        });
    }

    @Override
    public void showProgress(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getCodeSuccess() {
        timeUtil.start();
    }

    @Override
    public void findPwSuccess() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating tvForgetCode after the screen is gone.
        // onUnsubscribe drops the presenter's pending requests so a late reply cannot call back
        // into this View.
        timeUtil.cancel();
        mForGetPwPresenterImpl.onUnsubscribe();
    }
}
