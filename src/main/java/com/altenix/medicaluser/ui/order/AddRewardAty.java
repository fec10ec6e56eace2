/*
 * Adds to an order's reward. initData reads pay_sn and shows pay_price when it is given. Commit
 * sends the user id, pay_sn and the typed amount through Order.issueRemuneration with what=0, and
 * the reply's PayInfo drives a PayUtils payment dialog. A successful payment returns RESULT_OK and
 * closes the screen. payUtils exists only after a submit succeeds, and from then on onResume asks
 * it for the payment result.
 */
package com.altenix.medicaluser.ui.order;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.PayInfo;
import com.altenix.medicaluser.http.Order;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.PayUtils;
import com.altenix.medicaluser.util.UserManger;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 增加酬金：extra "pay_sn"（"pay_price" 为当前酬金），提交后支付
 */
public class AddRewardAty extends BaseAty implements PayUtils.PayCallBack {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @Bind(R.id.edit_price)
    EditText editPrice;
    @Bind(R.id.fbtn_commit)
    FButton fbtnCommit;
    private String pay_sn;
    private PayUtils payUtils;

    @Override
    public int getLayoutId() {
        return R.layout.order_add_reward_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "增加酬金");
        pay_sn = getIntent().getStringExtra("pay_sn");
        String pay_price = getIntent().getStringExtra("pay_price");
        // A missing or empty pay_price hides the line. For example, "50" shows as 当前酬金：50 ¥.
        if (TextUtils.isEmpty(pay_price))
            tvCurrentPrice.setVisibility(View.GONE);
        else
            tvCurrentPrice.setText("当前酬金：" + pay_price + " ¥");
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // payUtils is null until a submit succeeds, so resuming before then does nothing. After
        // that, every return to this screen checks the payment result.
        if (payUtils != null)
            payUtils.findPayResult();
    }

    @OnClick({R.id.fbtn_commit})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_commit:
                // The text is not trimmed. Only an empty field is rejected here; anything else is
                // sent exactly as typed.
                String price = editPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    showToast("请输入酬金");
                } else {
                    showLoadingDialog("");
                    new Order().issueRemuneration(UserManger.getId(), pay_sn, price, this, 0);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            PayInfo payInfo = AppJsonUtil.getObject(result, PayInfo.class);
            // Each successful reply replaces payUtils, so onResume always checks the most recent
            // payment.
            payUtils = new PayUtils(this, payInfo, this);
            payUtils.showPayDialog();
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void paySuccess() {
        // RESULT_OK tells the calling screen the added reward was paid before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void payFailure() {

    }
}
