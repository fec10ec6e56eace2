/*
 * Lets a logged-in user book a doctor or clinic given by the intent's store_id. It loads the
 * booking rules, collects a title, description, date range, service fee and an optional platform
 * registration with name and ID number, checks them, and submits the request. One onSuccess
 * callback handles both requests, told apart by the code 0 for the rules load and 1 for the
 * submission. The submission's payment info opens a pay dialog, and a reported payment success
 * opens the order details and closes this screen. toHire reads hireRuleInfo, so the rules load has
 * to succeed before a commit can complete.
 */
package com.altenix.medicaluser.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.bigkoo.pickerview.TimePickerView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.HireRuleInfo;
import com.altenix.medicaluser.bean.PayInfo;
import com.altenix.medicaluser.http.Index;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.ui.order.OrderDetailsAty;
import com.altenix.medicaluser.util.PayUtils;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements PayCallBack so the PayUtils created in onSuccess can report the payment outcome back
 * through paySuccess and payFailure.
 */
public class HireDoctroAty extends BaseAty implements PayUtils.PayCallBack {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_title)
    EditText editTitle;
    @Bind(R.id.edti_needs)
    EditText editNeeds;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_physician_remark)
    TextView tvPhysicianRemark;
    @Bind(R.id.edit_price)
    EditText editPrice;
    @Bind(R.id.tv_register_title)
    TextView tvRegisterTitle;
    @Bind(R.id.tv_register_remark)
    TextView tvRegisterRemark;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_card)
    EditText editCard;
    @Bind(R.id.linerly_reward)
    LinearLayout linerlyReward;
    @Bind(R.id.linerly_info)
    LinearLayout linerlyInfo;
    @Bind(R.id.fbtn_commit)
    FButton fbtnCommit;
    /**
     * Holds the most recent form values. ktimes and jtimes are set only by the date pickers, so
     * they stay null until a date is picked, and the empty checks in toHire catch that.
     */
    private String demand_sketch, demand_needs, ktimes, jtimes, register, price, demand_name, demand_sid, store_id;//需求标题，需求描述，开始时间，结束时间，平台代挂金额，服务费，姓名，身份证号, 医生或诊所ID
    private Index index;
    /**
     * Filled by the code-0 response and null until that response arrives.
     */
    private HireRuleInfo hireRuleInfo;
    private PayUtils payUtils;
    /**
     * Set by each code-1 response; once set, later submissions send its pay_sn instead of an empty
     * string.
     */
    private PayInfo payInfo;

    @Override
    public int getLayoutId() {
        return R.layout.index_hire_doctor_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "预约医生");
        store_id = getIntent().getStringExtra("store_id");
        index = new Index();
        // The same checkbox state also decides, in toHire, whether the registration fee is sent
        // and whether name and ID number are required.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    linerlyInfo.setVisibility(View.VISIBLE);
                else
                    linerlyInfo.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Code 0 marks this as the rules request, so onSuccess fills hireRuleInfo and the rule
        // labels.
        index.hire(store_id, this, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // payUtils exists only after a submission succeeds, so the payment result is checked only
        // when the user comes back to this screen after one.
        if (payUtils != null)
            payUtils.findPayResult();
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.linerly_reward, R.id.fbtn_commit})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_commit:
                // When the user is not logged in, this branch does nothing more.
                if (UserManger.isLogin()) {
                    toHire();
                }
                break;
            case R.id.tv_start_time:
                /**
                 * 时间选择
                 */
                final TimePickerView start = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                start.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // A "yyyy-MM-dd" string always splits into exactly three parts, which are
                        // shown as year, month and day with the numbers in grey.
                        ktimes = DateTool.dateToStr(date, "yyyy-MM-dd");
                        String[] times = ktimes.split("-");
                        tvStartTime.setText(Html.fromHtml("<font color=\"#7E7E7E\">" + times[0] + "</font>年" + "" + "    <font color=\"#7E7E7E\">" + times[1] + "</font>月" + "" + "    <font color=\"#7E7E7E\">" + times[2] + "</font>日"));
                    }
                });
                start.show();
                break;
            case R.id.tv_end_time:
                final TimePickerView end = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                end.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // The end date is stored on its own; the only check in toHire is that it
                        // is not empty.
                        jtimes = DateTool.dateToStr(date, "yyyy-MM-dd");
                        String[] times = jtimes.split("-");
                        tvEndTime.setText(Html.fromHtml("<font color=\"#7E7E7E\">" + times[0] + "</font>年" + "" + "    <font color=\"#7E7E7E\">" + times[1] + "</font>月" + "" + "    <font color=\"#7E7E7E\">" + times[2] + "</font>日"));

                    }
                });
                end.show();
                break;
            case R.id.linerly_reward:
                // Tapping anywhere on the reward row moves focus to the price field.
                editPrice.requestFocus();
                break;
            default:
                break;

        }
    }

    /**
     * 预约医生
     */
    private void toHire() {
        demand_sketch = editTitle.getText().toString();
        demand_needs = editNeeds.getText().toString();
        // The registration fee comes from the loaded rules only when registration is ticked;
        // otherwise an empty string is sent.
        if (checkbox.isChecked())
            register = hireRuleInfo.getRegister();
        else
            register = "";
        price = editPrice.getText().toString();
        demand_name = editName.getText().toString();
        demand_sid = editCard.getText().toString();
        // Checks run in order, and only the first missing field gets a toast; nothing is sent
        // until every check passes.
        if (TextUtils.isEmpty(demand_sketch))
            showToast("请先填写需求标题");
        else if (TextUtils.isEmpty(demand_needs))
            showToast("请先填写需求描述");
        else if (TextUtils.isEmpty(ktimes))
            showToast("请先选择就诊开始时间");
        else if (TextUtils.isEmpty(jtimes))
            showToast("请先选择就诊结束时间");
        else {
            // Name and ID number are required only when platform registration is chosen.
            if (checkbox.isChecked()) {
                if (TextUtils.isEmpty(demand_name)) {
                    showToast("请输入个人姓名");
                    return;
                }
                if (TextUtils.isEmpty(demand_sid)) {
                    showToast("请输入身份证号");
                    return;
                }
            }
            // An empty fee and an unparsable fee show the same prompt.
            if (TextUtils.isEmpty(price))
                showToast("请输入服务费");
            else if (!isValidPrice(price))
                showToast("请输入服务费");
            else if (Float.parseFloat(price) < Float.parseFloat(hireRuleInfo.getTariff())) {
                showToast(hireRuleInfo.getPhysician_name());
                return;
            } else {
                showLoadingDialog("");
                // A repeat submission after an earlier success sends that earlier pay_sn; a first
                // submission sends an empty one.
                if (payInfo != null)
                    new Index().demand(UserManger.getId(), demand_sketch, demand_needs, ktimes, jtimes, register, price, demand_name, demand_sid, store_id, payInfo.get_order_list().getPay_sn(), HireDoctroAty.this, 1);
                else
                    new Index().demand(UserManger.getId(), demand_sketch, demand_needs, ktimes, jtimes, register, price, demand_name, demand_sid, store_id, "", HireDoctroAty.this, 1);
            }
        }
    }

    /**
     * Returns true exactly when Float.parseFloat accepts the text: "12.5" gives true and "abc"
     * gives false. Surrounding spaces are trimmed by the parser, so " 12 " also passes.
     */
    private boolean isValidPrice(String value) {
        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int what) {
        if (what == 0) {
            // The rules object is read from the "_hire" key of the response.
            hireRuleInfo = JSON.parseObject(AppJsonUtil.getString(t, "_hire"), HireRuleInfo.class);
            tvPhysicianRemark.setText(hireRuleInfo.getPhysician_name());
            tvRegisterTitle.setText("平台代挂号：" + hireRuleInfo.getRegister() + " ¥");
            tvRegisterRemark.setText(hireRuleInfo.getRegister_name());
        } else if (what == 1) {
            /**
             * 拿到支付信息调用支付接口
             */
            payInfo = AppJsonUtil.getObject(t, PayInfo.class);
            showToast(AppJsonUtil.getResultInfo(t).getMessage());
            payUtils = new PayUtils(this, payInfo, this);
            payUtils.showPayDialog();
            Logger.i("支付信息" + JSON.toJSON(payInfo));
        }
        // The base handler runs after either branch.
        super.onSuccess(t, call, response, what);
    }

    @Override
    public void paySuccess() {
        // The demand_id from the payment info opens the matching order details, and finish removes
        // this form from the back stack.
        Bundle bundle = new Bundle();
        bundle.putString("demand_id", payInfo.get_order_list().getDemand_id());
        startActivity(OrderDetailsAty.class, bundle);
        finish();
    }

    @Override
    public void payFailure() {

    }
}
