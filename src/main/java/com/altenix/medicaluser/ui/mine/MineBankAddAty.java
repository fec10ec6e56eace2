/*
 * Collects a card holder name, a card number and a bank name, and submits them for the signed-in
 * member. initData fills the agreement text from HTML and ticks the agreement box. A tap on finish
 * requires the box to be ticked and all three fields to be non-empty before it sends the add
 * request tagged 0. A reply tagged 0 opens MineAddBankFinish and closes this screen, and a tap on
 * the agreement text opens DoctorAllianceWeb.
 */
package com.altenix.medicaluser.ui.mine;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.ui.login.DoctorAllianceWeb;
import com.altenix.medicaluser.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加银行卡界面
 */
public class MineBankAddAty extends BaseAty {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.et_mine_account_addBankUserName)
    EditText etMineAccountAddBankUserName;
    @Bind(R.id.et_mine_account_addBankNum)
    EditText etMineAccountAddBankNum;
    @Bind(R.id.et_mine_account_addBankName)
    EditText etMineAccountAddBankName;
    @Bind(R.id.cb_agree)
    CheckBox cbAgree;
    @Bind(R.id.tv_agreeContent)
    TextView tvAgreeContent;

    @Override
    public int getLayoutId() {
        return R.layout.mine_add_bank_aty;
    }

    @Override
    public void initData() {
        String webLinkText = "<a href='https://agreement.example'>《医生联盟用户协议》</a>";
        tvAgreeContent = (TextView) findViewById(R.id.tv_agreeContent);
        // Html.fromHtml renders the anchor markup as styled text in tvAgreeContent.
        tvAgreeContent.setText(Html.fromHtml(webLinkText));
        // The box starts ticked, so finish passes the agreement check unless the user unticks it.
        cbAgree.setChecked(true);
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbAgree.setChecked(isChecked);
                } else {
                    cbAgree.setChecked(isChecked);
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_right_finish, R.id.tv_agreeContent})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_finish:
                // The agreement check comes first, so with the box unticked the fields are not
                // read, and the agreement message appears even when the fields are empty.
                if (cbAgree.isChecked()) {
                    String userName = etMineAccountAddBankUserName.getText().toString().trim();
                    String BankNum = etMineAccountAddBankNum.getText().toString().trim();
                    String BankName = etMineAccountAddBankName.getText().toString().trim();
                    // Each value is trimmed, so a field holding only spaces counts as empty.
                    if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(BankNum) && !TextUtils.isEmpty(BankName)) {
                        showLoadingDialog("");
                        // The member id comes from UserManger; the reply returns through onSuccess
                        // with tag 0.
                        new Mine().pUserAddBank(UserManger.getUserInfo().getMember_id(), userName, BankNum, BankName, this, 0);
                    } else {
                        showToast("银行信息不能为空");
                    }
                } else {
                    showToast("需同意医生联盟协议");
                }
                break;
            case R.id.tv_agreeContent:
                startActivity(DoctorAllianceWeb.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Any reply tagged 0 leads here without its status being checked, and finish then
                // closes the form.
                startActivity(MineAddBankFinish.class, null);
                finish();
                break;
        }
        // Called after the screen's own handling, for every tag.
        super.onSuccess(result, call, response, what);
    }
}
