/*
 * Lets the signed-in member change the pay password using a code sent on request. Tapping
 * tvAlterCode sends a code request tagged 0. Tapping tvRightFinish validates the inputs and sends
 * the change request tagged 1. onSuccess uses the tag to decide between starting timeUtil and
 * closing the screen. timeUtil is built in initData and must exist before a reply tagged 0
 * arrives.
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

public class MineAlterPayPWAty extends BaseAty {
    @Bind(R.id.iv_back)
    ImageView ivOrderBack;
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
    private final int CONTINUE_TIME = 60 * 1000;
    private final int INTERVAL_TIME = 1000;
    TimeUtil timeUtil;
    @Override
    public int getLayoutId() {
        return R.layout.mine_alter_pay_pw;
    }

    @Override
    public void initData() {
        // Receives tvAlterCode, so that view must be bound before initData runs; 60 * 1000 is
        // 60000, sixty times INTERVAL_TIME.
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
                timeUtil.start();
                break;
            case 1:
                // The server message is shown for any reply tagged 1; only status "200", matched
                // exactly as a string, also closes the screen.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                if (AppJsonUtil.getResultInfo(result).getStatus().equals("200")){
                    finish();
                }

                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.iv_back, R.id.tv_right_finish, R.id.tv_alter_code})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_finish:
                String mCode = etAlterCodeContent.getText().toString().trim();
                String mPassWord = etAlterPw.getText().toString().trim();
                String mPassWord_Confirm = etAlterAgainPW.getText().toString().trim();
                if (TextUtils.isEmpty(mCode)) {
                    showToast("请输入验证码");
                } else if (TextUtils.isEmpty(mPassWord)) {
                    showToast("请输入密码");
                } else {
                    if (mPassWord.equals(mPassWord_Confirm)) {
                        showLoadingDialog("");
                        // Uses pAccountAlterPW rather than the login screen's call, and tags the
                        // reply 1.
                        new Mine().pAccountAlterPW(UserManger.getUserInfo().getMember_id(), mCode, mPassWord, mPassWord_Confirm, this, 1);
                    } else {
                        showToast("两次密码不一致");
                    }
                }

                break;
            case R.id.tv_alter_code:
                showLoadingDialog("请稍候");
                new Mine().pPostCode(UserManger.getUserInfo().getMember_id(), this, 0);
                break;
        }

    }

}
