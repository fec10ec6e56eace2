/*
 * Drives a registration screen: the user enters a phone number, asks for an SMS code, enters a
 * password and submits. Clicks are passed to a RegisterPresenterImpl, which reports back through
 * the RegisterContract.View callbacks implemented below. A TimeUtil bound to the get-code label is
 * started when the presenter reports that a code was sent. After a successful registration the
 * returned user info is stored through UserManger, the user is marked as logged in, and the main
 * screen replaces this one.
 */
package com.altenix.medicaluser.ui.login;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.jaeger.library.StatusBarUtil;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.MainActivity;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.contract.RegisterContract;
import com.altenix.medicaluser.mvp.presenter.RegisterPresenterImpl;
import com.altenix.medicaluser.util.EditTextUtils;
import com.altenix.medicaluser.util.TimeUtil;
import com.altenix.medicaluser.util.UserManger;

import info.hoang8f.widget.FButton;

public class RegisterAty extends BaseAty implements RegisterContract.View {

    /**
     * Total countdown length in milliseconds: 60 × 1000 = 60,000, one minute; with INTERVAL_TIME
     * at 1,000 ms that is one step per second.
     */
    private final int CONTINUE_TIME = 60 * 1000;
    private final int INTERVAL_TIME = 1000;

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_head_center_name)
    TextView tvHeadCenterName;

    @Bind(R.id.imgv_account)
    ImageView imgvAccount;
    @Bind(R.id.edit_input_phone)
    EditText editInputPhone;
    @Bind(R.id.editText_sms_code)
    EditText editTextSmsCode;
    @Bind(R.id.tv_register_getCode)
    TextView tvRegisterGetCode;
    @Bind(R.id.editText_input_pw)
    EditText editTextInputPw;
    @Bind(R.id.linear_input_frame)
    LinearLayout linearInputFrame;
    @Bind(R.id.fbtn_register_sure)
    FButton fbtnRegierSure;
    @Bind(R.id.imgv_look_pw)
    ImageView imgvLookPW;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;


    private RegisterPresenterImpl mRegisterPresenterImpl;
    private TimeUtil timeUtil;

    @Override
    protected int getLayoutID() {
        return R.layout.login_register_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "用户注册");
        StatusBarUtil.setTransparentForImageView(this, mToolbar);

        // Both objects are created here and then used by the click handlers, the callbacks and
        // onDestroy, so initData has to run before any of them.
        timeUtil = new TimeUtil(CONTINUE_TIME, INTERVAL_TIME, tvRegisterGetCode);
        mRegisterPresenterImpl = new RegisterPresenterImpl(this);

    }

    @Override
    public void requestData() {

    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        // Takes the toolbar's second-to-last child as its title; with N children this is index N -
        // 2, so the cast needs at least two children and that child must be a TextView.
        TextView textView = (TextView) mToolbar.getChildAt(mToolbar.getChildCount() - 2);
        textView.setTextColor(Color.WHITE);

        mToolbar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        tvRegisterGetCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The phone text is passed on unchecked; any checking, and the later sendSMSCode
                // callback, come from the presenter.
                mRegisterPresenterImpl.getRegisterCode(editInputPhone.getText().toString());
            }
        });

        imgvLookPW.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                EditTextUtils.setShowContent(editTextInputPw);
            }
        });

        fbtnRegierSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The arguments go in the order phone, password, SMS code, user type;
                // AppConfig.USER_TYPE fixes the kind of account that is registered.
                mRegisterPresenterImpl.register(editInputPhone.getText().toString(), editTextInputPw.getText().toString(), editTextSmsCode.getText().toString(), AppConfig.USER_TYPE);
            }
        });

        tvProtocol.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(CommonWebAty.class,null);
            }
        });
    }

    @Override
    public void showProgress(String loadMsg) {
        showLoadingDialog(loadMsg);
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
    public void initUserInfo(UserInfo userInfo) {
        // Stores the user before setting the login flag, then finishes so that Back from the main
        // screen does not return to registration.
        UserManger.setUserInfo(userInfo);

        UserManger.setIsLogin(true);
        startActivity(MainActivity.class, null);
        finish();
    }

    @Override
    public void sendSMSCode(boolean isSend) {
        // A sent code starts the countdown on the get-code label; otherwise onFinish is called
        // directly and no countdown starts.
        if (isSend) {
            timeUtil.start();
        } else {
            timeUtil.onFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the countdown so it stops updating the label of a destroyed screen, then
        // releases the presenter through onUnsubscribe.
        timeUtil.cancel();
        mRegisterPresenterImpl.onUnsubscribe();
    }
}
