/*
 * Lets a logged-in user change the login password with a verification code. initData builds the
 * toolbar, a countdown tied to the code button, and the presenter. Tapping the code button asks
 * the presenter to send a code to the stored user's phone, and the countdown starts only when the
 * presenter calls getCodeSuccess. The toolbar's right action sends the code, the two passwords,
 * passType and the phone to alterPw, and findPwSuccess closes the screen. The countdown is
 * cancelled on success, back and destroy, and the presenter is unsubscribed on destroy.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.mvp.contract.ForGetPwContract;
import com.altenix.medicaluser.mvp.presenter.ForGetPwPresenterImpl;
import com.altenix.medicaluser.util.TimeUtil;
import com.altenix.medicaluser.util.UserManger;

public class AlterLoginPwAty extends BaseAty implements ForGetPwContract.View {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_alter_codeContent)
    EditText etAlterCodeContent;
    @Bind(R.id.tv_alter_code)
    TextView tvAlterCode;
    @Bind(R.id.et_alter_pw)
    EditText etAlterPw;
    @Bind(R.id.et_alter_againPW)
    EditText etAlterAgainPW;
    /**
     * Together with INTERVAL_TIME this is handed to TimeUtil along with the code button: 60000 ms
     * in total, stepping every 1000 ms.
     */
    private final int CONTINUE_TIME = 60000;
    private final int INTERVAL_TIME = 1000;

    private String code = "";
    private String password = "";
    private String confirmPassword = "";
    /**
     * The same value goes to getCode as the int 1 and to alterPw as the string "1".
     */
    private int passType = 1;
    private ForGetPwPresenterImpl mForGetPwPresenterImpl;
    private TimeUtil timeUtil;
    /**
     * Written only by the code-button listener; alterPw reads the phone again from UserManger
     * instead of using this field.
     */
    private String phone = "";

    @Override
    protected int getLayoutID() {
        return R.layout.mine_alter_login_pw_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "修改密码", "提交");
        // The layout is shared with version B's screen, whose own back icon and 提交 are not used here.
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        findViewById(R.id.tv_right_finish).setVisibility(View.GONE);
        timeUtil = new TimeUtil(CONTINUE_TIME, INTERVAL_TIME, tvAlterCode);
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
                //修改密码
                code = etAlterCodeContent.getText().toString().trim();
                password = etAlterPw.getText().toString().trim();
                confirmPassword = etAlterAgainPW.getText().toString().trim();

                // The user's phone comes from UserManger at click time, not from a value cached when
                // the screen opened.
                mForGetPwPresenterImpl.alterPw(code, password, confirmPassword, passType + "", UserManger.getUserInfo().getMember_mobile());
            }
        });

        tvAlterCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //发送验证码
                phone = UserManger.getUserInfo().getMember_mobile();
                mForGetPwPresenterImpl.getCode(phone, UserManger.getId(),passType);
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
        // Starting the countdown here rather than on click means a failed send leaves the button
        // as it was.
        timeUtil.start();//开启计时器
    }

    @Override
    public void findPwSuccess() {
        AlterLoginPwAty.this.finish();
        // finish only schedules the activity's teardown, so this cancel still runs. onDestroy
        // cancels the countdown again later.
        timeUtil.cancel();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        timeUtil.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeUtil.cancel();
        // Runs after the base teardown and drops the presenter's pending requests so none report
        // back to a destroyed screen.
        mForGetPwPresenterImpl.onUnsubscribe();
    }
}
