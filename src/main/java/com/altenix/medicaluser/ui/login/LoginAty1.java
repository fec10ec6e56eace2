/*
 * Login screen offering either account-and-password or phone-and-SMS-code sign-in, chosen by a
 * switch that swaps which input block is visible. Clicks go through onClick: the get-code view
 * sends a code request tagged 1, and the login button calls postLogin, which sends a login request
 * tagged 0. onSuccess and onError get these tags back. A successful login stores the user in
 * UserManger and connects to RongIM with the returned token, and the connect callbacks open
 * MainActivity. onWindowFocusChanged and onLayoutChange work together to resize a spacer view and
 * hide the register button while the soft keyboard is up.
 */
package com.altenix.medicaluser.ui.login;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.http.Login;
import com.altenix.medicaluser.ui.MainActivity;
import com.altenix.medicaluser.util.TimeUtil;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;
import com.suke.widget.SwitchButton;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import okhttp3.Call;
import okhttp3.Response;

public class LoginAty1 extends BaseActivity implements View.OnLayoutChangeListener {

    @Bind(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @Bind(R.id.ll_login_top)
    LinearLayout llLoginTop;
    @Bind(R.id.et_login_account)
    EditText etLoginAccount;
    @Bind(R.id.et_login_password)
    EditText etLoginPassword;
    @Bind(R.id.tv_login_forgetPW)
    TextView tvLoginForgetPW;
    @Bind(R.id.ll_login_center)
    LinearLayout llLoginCenter;
    @Bind(R.id.btn_login_login)
    Button btnLoginLogin;
    @Bind(R.id.btn_login_register)
    Button btnLoginRegister;
    @Bind(R.id.linerly_frame)
    LinearLayout linerlyFrame;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.sb_login_way)
    SwitchButton sbLoginWay;
    @Bind(R.id.tv_login_way_title)
    TextView tvLoginWayTitle;
    @Bind(R.id.ll_login_pw)
    LinearLayout llLoginPw;
    @Bind(R.id.et_login_phone)
    EditText etLoginPhone;
    @Bind(R.id.et_login_code)
    EditText etLoginCode;
    @Bind(R.id.tv_login_getCode)
    TextView tvLoginGetCode;
    @Bind(R.id.ll_login_sms)
    LinearLayout llLoginSms;
    /**
     * Spacer height, read each time the window gains focus. onLayoutChange subtracts the
     * keyboard's height from it and restores it later.
     */
    private int viewHeight;//构造视图高度
    private int keyHeight = 300;//软键盘高度，根据实际访问结果进行估值，ps:判断界面改变幅度知否超过此值
    private final int CONTINUE_TIME = 60 * 1000;//倒数时间（60s）
    private final int INTERVAL_TIME = 1000;//间隔时间（1s）
    /**
     * Built in initData from the 60 s span, the 1 s step and the get-code view. It starts after a
     * code request returns status 200, and its onFinish is called when that request fails.
     */
    private TimeUtil timeUtil;

    @Override
    public int getLayoutId() {
        return R.layout.login_login1_aty;
    }

    @Override
    public void initData() {
        // The frame's bottom edge moves when the keyboard opens or closes, and that movement
        // triggers onLayoutChange.
        linerlyFrame.addOnLayoutChangeListener(this);
        sbLoginWay.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Checked means SMS login: the title is set, the SMS block is shown and the
                // password block hidden. postLogin reads the same checked state to pick which
                // request to send.
                if (isChecked) {
                    tvLoginWayTitle.setText("短信登录");
                    sbLoginWay.setChecked(isChecked);
                    llLoginSms.setVisibility(View.VISIBLE);
                    llLoginPw.setVisibility(View.GONE);
                } else {
                    tvLoginWayTitle.setText("密码登录");
                    sbLoginWay.setChecked(isChecked);
                    llLoginSms.setVisibility(View.GONE);
                    llLoginPw.setVisibility(View.VISIBLE);
                }
            }
        });
        timeUtil =new TimeUtil(CONTINUE_TIME, INTERVAL_TIME, tvLoginGetCode);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The height is read here rather than in initData because a view's height is only
            // known after layout.
            viewHeight = view.getHeight();
        }
    }


    @Override
    public void requestData() {


    }

    @Override
    @OnClick({R.id.tv_login_getCode, R.id.tv_login_forgetPW, R.id.btn_login_login, R.id.btn_login_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_getCode:
                // Prepending an empty string still gives the trimmed text. The result goes into
                // the phone field that postLogin also uses.
                phone = "" + etLoginPhone.getText().toString().trim();
                Logger.i("phone=" + phone);
                // A number rejected by Toolkit.isMobile stops here, before the loading dialog or
                // any request.
                if (!Toolkit.isMobile(phone)) {
                    showToast("手机号格式错误");
                    return;
                }
                showLoadingDialog("");
                // The final argument 1 tags the response so that onSuccess and onError treat it as
                // a code request.
                new Login().pLoginCode("" + phone, this, 1);
                break;
            case R.id.tv_login_forgetPW:
                startActivity(ForGetPWAty.class, null);
                break;
            case R.id.btn_login_login:
                postLogin();
                break;
            case R.id.btn_login_register:
                startActivity(RegisterAty.class, null);
                break;
        }
    }

    /**
     * Branches on the request tag: 0 is a login, 1 is an SMS code request.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                com.altenix.medicaluser.entity.UserInfo loginUserBean = AppJsonUtil.getObject(result, com.altenix.medicaluser.entity.UserInfo.class);
                // If parsing fails or the status is not "200", the base class handles the result
                // and no login state is saved.
                if (loginUserBean == null || !"200".equals(AppJsonUtil.getResultInfo(result).getStatus())) {
                    super.onSuccess(result, call, response, what);
                    break;
                }
                // User data and the login flag are saved before connecting because the RongIM
                // success callback reads the name and avatar back from UserManger.
                UserManger.setUserInfo(loginUserBean);
                UserManger.setIsLogin(true);
                Logger.i("login==" + UserManger.getId());
                Logger.i("login==" + result);
                connect(loginUserBean.getToken());
                break;
            case 1:
                showToast("验证码已经发送到手机");
                // The toast appears whatever the status, but the timer starts only when the status
                // is "200".
                if (AppJsonUtil.getResultInfo(result).getStatus().equals("200")){
                    timeUtil.start();
                }
            default:
                super.onSuccess(result, call, response, what);
                break;
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        switch (what) {
            case 1:
                // A failed code request calls the timer's onFinish. Every error, whatever its tag,
                // still reaches the base handler below.
                timeUtil.onFinish();
                break;
        }
        super.onError(result, call, response, what);
    }

    /**
     * Form values from the latest click. onClick and postLogin overwrite them before each use.
     */
    String phone, code;
    String userAccount, userPassWord;

    /**
     * Validates the inputs for whichever mode the switch shows, then sends one login request
     * tagged 0. SMS mode checks the phone format and a non-empty code and sends type "2". Password
     * mode checks that both fields are non-empty and sends type "1". Any failed check shows a
     * toast and returns before the loading dialog appears.
     */
    private void postLogin() {
        if (sbLoginWay.isChecked()) {
            phone = "" + etLoginPhone.getText().toString().trim();
            code = "" + etLoginCode.getText().toString().trim();
            if (!Toolkit.isMobile(phone)) {
                showToast("手机号格式错误");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showToast("验证码不能为空");
                return;
            }
            String type = "2";
            showLoadingDialog("请等待");
            new Login().pLogin(phone, code, "", type, this, 0);
        } else {
            userAccount = "" + etLoginAccount.getText().toString().trim();
            userPassWord = "" + etLoginPassword.getText().toString().trim();
            if (TextUtils.isEmpty(userAccount)) {
                showToast("帐号不能为空");
                return;
            }
            if (TextUtils.isEmpty(userPassWord)) {
                showToast("密码不能为空");
                return;
            }
            String type = "1";
            showLoadingDialog("请等待");
            new Login().pLogin(userAccount, userPassWord, "", type, this, 0);
        }
    }

    private void connect(String token) {
        // Connects only when the current process name equals the package name. If
        // getCurProcessName returns null the comparison is false and nothing happens.
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {

            // The callbacks post their toasts and navigation through runOnUiThread, so those view
            // and activity calls run on the UI thread.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("Token失效,聊天功能暂不可使用");
                            setHasAnimiation(false);
                            startActivity(MainActivity.class, null);
                            finish();
                        }
                    });
                }

                @Override
                public void onSuccess(String userid) {
                    Logger.d("LoginActivity", "--onSuccess" + userid);
                    UserManger.setIsLogin(true);
                    // The display name and avatar come from the UserInfo saved in onSuccess; the
                    // avatar is taken from getDefault_avatar.
                    UserInfo userInfo = new UserInfo(userid, UserManger.getUserInfo().getMember_name(),
                            Uri.parse(UserManger.getUserInfo().getDefault_avatar()));
                    RongIM.getInstance().setCurrentUserInfo(userInfo);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setHasAnimiation(false);
                            startActivity(MainActivity.class, null);
                            finish();
                        }
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("登录失败" + errorCode.getMessage() + "/" + errorCode.getValue());
                        }
                    });
                }
            });
        }
    }

    /**
     * Finds this process's name by matching its pid in the list of running processes. Returns null
     * when no entry matches.
     */
    String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();

        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {

                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * Watches the frame's bottom edge. A shrink or growth larger than keyHeight is treated as the
     * keyboard opening or closing. Both the old and new bottoms must be non-zero, so the first
     * layout, where oldBottom is 0, is ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值
        //监听键盘的主要监听键盘顶部到软件的顶部值
        if ((oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight))) {
            //被顶上去
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, viewHeight - (oldBottom - bottom));
            // Example: with viewHeight 1000 and the bottom moving from 1800 to 1000, the drop is
            // 800, which is above 300. The spacer is then set to 1000 - 800 = 200 and the register
            // button is hidden. The width passed here is 0.
            view.setLayoutParams(params);
            btnLoginRegister.setVisibility(View.GONE);
        } else if ((oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight))) {
            //被压下来
            btnLoginRegister.setVisibility(View.VISIBLE);
            // Growth larger than keyHeight restores the spacer to viewHeight. A change of
            // keyHeight or less leaves both the spacer and the button as they are.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, viewHeight);
            view.setLayoutParams(params);
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, AppManger's AppExit is called with this activity.
        super.onBackPressed();
        AppManger.getInstance().AppExit(this);
    }
}
