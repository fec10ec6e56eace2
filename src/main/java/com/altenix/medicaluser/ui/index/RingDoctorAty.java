/*
 * Lets a user post a request for a doctor, pay for it and then move on to its order details.
 * requestData asks the server for posting rules with request code 0. onSuccess stores them in
 * ringRuleInfo, which the genre dialog and the registration-fee option later read, so those two
 * actions depend on that reply having arrived. Chooser screens return category, area and seniority
 * through onActivityResult, and time pickers fill the two times. toCommit checks the form before
 * sending it with request code 1; that reply becomes a PayInfo and a payment dialog, and
 * paySuccess then opens the order and closes this screen.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.android.frame.util.DensityUtils;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.bigkoo.pickerview.TimePickerView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.ItemDialogAdapter;
import com.altenix.medicaluser.bean.PayInfo;
import com.altenix.medicaluser.bean.RingRuleInfo;
import com.altenix.medicaluser.http.Index;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.ui.order.OrderDetailsAty;
import com.altenix.medicaluser.util.PayUtils;
import com.altenix.medicaluser.util.UserManger;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements PayUtils.PayCallBack so that PayUtils can report the outcome of a payment it started
 * back to this screen.
 */
public class RingDoctorAty extends BaseAty implements PayUtils.PayCallBack {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    //选择科目
    @Bind(R.id.tv_aid_name)
    TextView tvAidName;
    @Bind(R.id.linerly_aid)
    LinearLayout linerlyAid;
    //需求标题
    @Bind(R.id.edit_sketch)
    EditText editSketch;
    //需求描述
    @Bind(R.id.edit_needs)
    EditText editNeeds;
    //预约时间
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    //结束时间
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    //选择区域
    @Bind(R.id.tv_area_name)
    TextView tvAreaName;
    @Bind(R.id.linerly_area)
    LinearLayout linerlyArea;
    //选择商家
    @Bind(R.id.tv_genre)
    TextView tvGenre;
    @Bind(R.id.linerly_genre)
    LinearLayout linerlyGenre;
    //医生资质
    @Bind(R.id.tv_seniority)
    TextView tvSeniority;
    @Bind(R.id.linerly_seniority)
    LinearLayout linerlySeniority;
    //酬金说明
    @Bind(R.id.tv_price_remark)
    TextView tvPriceRemark;
    @Bind(R.id.edit_price)
    EditText editPrice;
    //挂号费
    @Bind(R.id.tv_register_title)
    TextView tvRegisterTitle;
    //挂号费说明
    @Bind(R.id.tv_register_remark)
    TextView tvRegisterRemark;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    //真实姓名
    @Bind(R.id.edit_name)
    EditText editName;
    //身份证号
    @Bind(R.id.edit_card)
    EditText editCard;
    @Bind(R.id.fbtn_commit)
    FButton fbtnCommit;

    @Bind(R.id.linerly_info)
    LinearLayout linerlyInfo;


    /**
     * Set only by the what == 0 reply, and stays null until then.
     */
    private RingRuleInfo ringRuleInfo;
    /**
     * demand_aid, demand_genre, seniority and area_id hold ids picked on other screens or in the
     * genre dialog; demand_sketch, demand_needs, register, price, demand_name and demand_sid are
     * re-read from the form on each toCommit.
     */
    private String demand_aid;
    private String demand_genre;
    private String demand_sketch;
    private String demand_needs;
    /**
     * ktimes and jtimes keep the picked times as DateTool strings for submission; they stay null
     * if a picker was never used, and toCommit does not check them.
     */
    private String ktimes;
    private String jtimes;
    private String seniority;
    private String register;
    private String price;
    //所选资质的最低酬金
    private String tariff;
    private String demand_name;
    private String demand_sid;
    /**
     * Built on the first genre tap and reused afterwards, so its list reflects ringRuleInfo as it
     * was at that moment.
     */
    private NiftyDialogBuilder genreBuilder;
    /**
     * Initialised to a string, unlike the other ids, so it is never null when passed to
     * releasedemand.
     */
    private String area_id ="";


    /**
     * Kept after the first payment reply so that a later submit passes its pay_sn back with the
     * new request.
     */
    private PayInfo payInfo;
    /**
     * Non-null once a posting reply has been handled; onResume uses it to ask for the result when
     * the user comes back from paying.
     */
    private PayUtils payUtils;


    @Override
    public int getLayoutId() {
        return R.layout.index_ring_doctor_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "鸣医");

        // Checking the box reveals the section holding editName and editCard, and unchecking hides
        // it; toCommit reads the same checked state to decide whether those fields are required.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linerlyInfo.setVisibility(View.VISIBLE);
                } else {
                    linerlyInfo.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 marks this reply in onSuccess as the posting rules.
        new Index().releaseHire(this, 0);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until onSuccess has handled a what == 1 reply, so nothing is queried before a
        // payment was started.
        if(payUtils!=null) {
            payUtils.findPayResult();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 100, 200 and 300 are the request codes that onClick passes to the category, area and
            // seniority choosers; each branch reads the extras its chooser returns.
            if (requestCode == 100) {
                demand_aid = data.getStringExtra("demand_aid");
                String contnet = data.getStringExtra("content");
                tvAidName.setText(contnet);
            } else if (requestCode == 200) {
                String area_name = data.getStringExtra("area_name");
                tvAreaName.setText(area_name);
                area_id = data.getStringExtra("area_id");
            } else if (requestCode == 300) {
                seniority = data.getStringExtra("seniority");
                String seniority_name = data.getStringExtra("seniority_name");
                tariff = data.getStringExtra("tariff");
                tvSeniority.setText(seniority_name);
                // tariff is kept as text. For example, a tariff of "100" makes this remark state
                // the 100 minimum, and toCommit shows this same label as the error when the price
                // is lower.
                tvPriceRemark.setText("该医生为" + seniority_name + ",设置酬金不得少于¥ " + tariff);
            }
        }
    }

    @OnClick({R.id.fbtn_commit, R.id.linerly_seniority, R.id.linerly_area, R.id.tv_start_time, R.id.tv_end_time, R.id.linerly_reward, R.id.linerly_aid,R.id.linerly_genre})
    @Override
    public void onClick(View view) {
        // The base class sees the click first, then the switch acts on the ids listed in @OnClick.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_commit:
                toCommit();
                break;
            case R.id.linerly_seniority:
                startActivityForResult(ChooseAptitudeAty.class, null, 300);
                break;
            case R.id.linerly_area:
                startActivityForResult(ChooseAreaAty.class, null, 200);
                break;
            case R.id.tv_start_time:
                // A new picker showing both date and time is made on every tap; its listener
                // writes both the value kept for submission and the shown label.
                TimePickerView pickerView = new TimePickerView(RingDoctorAty.this, TimePickerView.Type.ALL);
                pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        ktimes = DateTool.dateToStr(date, "");
                        ktimes.split("-");
                        tvStartTime.setText(DateTool.dateToStr(date, "yyyy年    MM月    dd日    HH:mm"));
                    }
                });
                pickerView.show();
                break;
            case R.id.tv_end_time:
                TimePickerView pickerView2 = new TimePickerView(RingDoctorAty.this, TimePickerView.Type.ALL);
                pickerView2.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        jtimes = DateTool.dateToStr(date, "");
                        jtimes.split("-");
                        tvEndTime.setText(DateTool.dateToStr(date, "yyyy年    MM月    dd日    HH:mm"));
                    }
                });
                pickerView2.show();
                break;
            case R.id.linerly_reward:
                // Tapping the reward row only moves focus to the price box.
                editPrice.requestFocus();
                break;
            case R.id.linerly_aid:
                startActivityForResult(ChooseCategoryAty.class, null, 100);
                break;
            case R.id.linerly_genre:
                chooseGenre();
                break;
            default:
                break;
        }
    }

    private void chooseGenre() {

            // The first tap needs ringRuleInfo from the rules reply, since the list is built from
            // its hire entries.
            if (genreBuilder != null) {
                genreBuilder.show();
            } else {
                genreBuilder = new NiftyDialogBuilder(this);
                final ListView listview = new ListView(this);
                List<String> list = new ArrayList<>();
                // Each hire entry adds its type as a row label in list order, so row positions
                // line up with the get_hire() indices used in the click handler.
                for (RingRuleInfo.HireBean hireBean : ringRuleInfo.get_hire()) {
                    list.add(hireBean.getType());
                }
                ItemDialogAdapter adapter = new ItemDialogAdapter(this, list, R.layout.textview_layout);
                listview.setAdapter(adapter);
                listview.setDivider(new ColorDrawable(getResources().getColor(R.color.divider_color)));
                listview.setDividerHeight(DensityUtils.dp2px(this, 1));
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The row position indexes get_hire() again; the id goes to demand_genre
                        // for submission and the type becomes the label.
                        demand_genre = ringRuleInfo.get_hire().get(position).getId();
                        tvGenre.setText(ringRuleInfo.get_hire().get(position).getType());

                        genreBuilder.dismiss();
                    }
                });
                genreBuilder.setND_Title("选择商家");
                genreBuilder.setND_TitleTextColor(getResources().getColor(R.color.text_black));
                genreBuilder.setND_Background(new ColorDrawable(getResources().getColor(R.color.white)));
                genreBuilder.setND_AddCustomView(listview);
                genreBuilder.show();
            }
        }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what tells the replies apart: 0 is the rules request from requestData, and 1 is the
        // posting from toCommit.
        if (what == 0) {
            ringRuleInfo = AppJsonUtil.getObject(result, RingRuleInfo.class);
            // The registration fee text comes from the rules; toCommit submits this same value as
            // register when the checkbox is on.
            tvRegisterTitle.setText("平台代挂号：" + ringRuleInfo.getRegister().getRegister() + " ¥");
            tvRegisterRemark.setText(ringRuleInfo.getRegister().getRegister_name());


        } else if (what == 1) {
            payInfo = AppJsonUtil.getObject(result, PayInfo.class);
            // Each posting reply replaces payInfo and payUtils, so onResume and paySuccess always
            // work with the latest order.
            payUtils = new PayUtils(RingDoctorAty.this,payInfo,RingDoctorAty.this);
            payUtils.showPayDialog();
        }

        super.onSuccess(result, call, response, what);
    }

    private void toCommit() {
        demand_sketch = editSketch.getText().toString();
        demand_needs = editNeeds.getText().toString();
        // register is filled from the rules only when the box is checked; otherwise it is sent as
        // an empty string.
        if (checkbox.isChecked()) {
            register = ringRuleInfo.getRegister().getRegister();
        } else {
            register = "";
        }
        price = editPrice.getText().toString();
        demand_name = editName.getText().toString();
        demand_sid = editCard.getText().toString();
        // The checks run in order and stop at the first failure with one toast: title,
        // description, seniority, a numeric price, then the minimum fee.
        if (TextUtils.isEmpty(demand_sketch)) {
            showToast("请先填写需求标题");
        } else if (TextUtils.isEmpty(demand_needs)) {
            showToast("请先填写需求描述");
        } else if (TextUtils.isEmpty(seniority)) {
            showToast("请先选择职称筛选");
        } else if (TextUtils.isEmpty(price) || !isNumber(price)) {
            showToast("请输入服务费");
        } else if (isNumber(tariff) && Float.parseFloat(price) < Float.parseFloat(tariff)) {
            showToast(tvPriceRemark.getText().toString());
        } else {
            // Name and card are required only while the checkbox is on, matching the section that
            // the checkbox reveals.
            if (checkbox.isChecked()) {
                if (TextUtils.isEmpty(demand_name)) {
                    showToast("选择平台代挂号需输入个人姓名");
                    return;
                }else  if (TextUtils.isEmpty(demand_sid)) {
                    showToast("选择平台代挂号需输入身份证号");
                    return;
                }
            }
            showLoadingDialog("");
            // After a first payment reply, the earlier pay_sn is sent with the resubmission;
            // otherwise an empty pay_sn is sent. Both calls use request code 1.
            if(payInfo!=null) {
                new Index().releasedemand(UserManger.getId(), demand_aid, demand_sketch, demand_needs, ktimes, jtimes, area_id, demand_genre, seniority, register, price, demand_name, demand_sid,
                        payInfo.get_order_list().getPay_sn(),this, 1);
            }else{
                new Index().releasedemand(UserManger.getId(), demand_aid, demand_sketch, demand_needs, ktimes, jtimes, area_id, demand_genre, seniority, register, price, demand_name, demand_sid,
                        "",this, 1);
            }
        }
    }

    /**
     * Accepts anything Float.parseFloat accepts, so "1e2" or " 5 " also pass and are compared as
     * floats.
     */
    private static boolean isNumber(String s) {
        if (s == null) {
            return false;
        }
        try {
            Float.parseFloat(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void paySuccess() {
        Bundle bundle = new Bundle();
        // The demand id comes from the payment reply kept in payInfo; finish removes this form so
        // that back navigation does not return to it.
        bundle.putString("demand_id", payInfo.get_order_list().getDemand_id());
        startActivity(OrderDetailsAty.class, bundle);
        finish();
    }

    @Override
    public void payFailure() {

    }


    /**
     * Holds the payment dialog's views; its constructor binds them from the view passed in.
     */
    static class ViewHolder {
        @Bind(R.id.tv_pay_title)
        TextView tvPayTitle;
        @Bind(R.id.imgv_cancle)
        ImageView imgvCancle;
        @Bind(R.id.edit_code_pwd)
        EditText editCodePwd;
        @Bind(R.id.tv_send_code)
        TextView tvSendCode;
        @Bind(R.id.linerly_verify)
        LinearLayout linerlyVerify;
        @Bind(R.id.ll_person_account_edittext)
        LinearLayout llPersonAccountEdittext;
        @Bind(R.id.tv_sel_pay_way)
        TextView tvSelPayWay;
        @Bind(R.id.keyboard_view)
        KeyboardView keyboardView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
