/*
 * Lets the signed-in member change the login password after entering a code. A tap on tvAlterCode
 * sends a code request tagged 0. A tap on tvRightFinish checks the code and both password fields
 * locally and, if they pass, sends the change request tagged 1. onSuccess tells the two replies
 * apart by that tag: a code reply shows the server message and starts timeUtil, and a change reply
 * closes the screen only on status "200". timeUtil is built in initData and must exist before a
 * code reply arrives.
 */
package com.altenix.medicaluser.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.TimeUtil;
import com.altenix.medicaluser.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class MineAlterLoginPWAty extends BaseAty {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.tv_alter_code)
    TextView tvAlterCode;
    @Bind(R.id.et_alter_codeContent)
    EditText etAlterCodeContent;
    @Bind(R.id.et_alter_pw)
    EditText etAlterPw;
    @Bind(R.id.et_alter_againPW)
    EditText etAlterAgainPW;
    /**
     * 60 * 1000 is 60000, sixty times INTERVAL_TIME; both values go to TimeUtil together with
     * tvAlterCode.
     */
    private final int CONTINUE_TIME = 60 * 1000;
    private final int INTERVAL_TIME = 1000;
    TimeUtil timeUtil;

    @Override
    public int getLayoutId() {
        return R.layout.mine_alter_login_pw_aty;
    }

    @Override
    public void initData() {
        // The tvAlterCode reference is handed over here, so that view must already be bound when
        // this runs.
        timeUtil = new TimeUtil(CONTINUE_TIME, INTERVAL_TIME, tvAlterCode);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The countdown starts for every reply tagged 0, whatever status that reply
                // carries.
                timeUtil.start();
                break;
            case 1:
                // The screen closes only when the status is "200"; otherwise the server's message
                // is shown.
                if (AppJsonUtil.getResultInfo(result).getStatus().equals("200")) {
                    showToast("密码修改成功");
                    finish();
                } else {
                    showToast(AppJsonUtil.getResultInfo(result).getMessage());
                }
                break;
        }
        // Runs for both tags, and for any other tag, after this screen's own handling.
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.tv_right_finish, R.id.tv_alter_code, R.id.iv_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_finish:
                String code = etAlterCodeContent.getText().toString().trim();
                String password = etAlterPw.getText().toString().trim();
                String password_confirm = etAlterAgainPW.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                } else if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password_confirm)) {
                    showToast("密码不能为空");
                } else if (password.length() < 6 || password.length() > 22) {
                    showToast("密码不能少于6位多于22位");
                } else {
                    if (password.equals(password_confirm)) {
                        showLoadingDialog("");
                        // Both the password and the confirmation are sent with the member id from
                        // UserManger; the reply comes back through onSuccess with tag 1.
                        new Mine().pAlterLoginPW(UserManger.getUserInfo().getMember_id(), code, password, password_confirm, this, 1);
                    } else {
                        showToast("两次密码不一致");
                    }

                }
                break;
            case R.id.tv_alter_code:
                showLoadingDialog("");
                new Mine().pPostCode(UserManger.getUserInfo().getMember_id(), this, 0);
                break;
        }

    }
}
