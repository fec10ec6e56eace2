/*
 * Collects a reason for arbitration on an order and submits it. initData titles the toolbar, and
 * the button click validates the text and sends the request with request code 0. onSuccess for
 * that code shows the server message and closes the screen.
 */
package com.altenix.medicaluser.ui.order;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.http.Order;
import com.altenix.medicaluser.ui.BaseAty;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 申请医盟仲裁：extra "demand_id"
 */
public class ArbitramentAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_arbitration)
    EditText editArbitration;
    @Bind(R.id.fbtn_commit)
    FButton fbtnCommit;

    @Override
    public int getLayoutId() {
        return R.layout.order_arbitrament_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "申请仲裁");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.fbtn_commit})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_commit:
                // Trimming means input of only spaces counts as empty and gets a toast instead of
                // being sent.
                String arbitration = editArbitration.getText().toString().trim();
                if (TextUtils.isEmpty(arbitration)) {
                    showToast("请输入仲裁理由");
                } else {
                    showLoadingDialog("");
                    // If the launching intent lacks "demand_id", getStringExtra yields null and
                    // that is what the request receives.
                    new Order().issueStep7(getIntent().getStringExtra("demand_id"), arbitration, this, 0);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Only request code 0, the one issued above, closes the screen; other codes go straight to
        // the base handler.
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }
        super.onSuccess(result, call, response, what);
    }
}
