/*
 * Shows one doctor's profile. initData reads the store_id extra and may hide the hire button.
 * requestData then asks Index.users_hire for the profile, tagged what=0, and onSuccess parses the
 * reply into DoctorInfo and fills the views. The hire button opens HireDoctroAty with the same
 * store_id. store_id is the only state the steps share, so initData must run before requestData.
 */
package com.altenix.medicaluser.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.DoctorInfo;
import com.altenix.medicaluser.http.Index;
import com.altenix.medicaluser.ui.BaseAty;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 医生资料：extra "store_id"；"type"="2"（从工作进度进入）时不显示预约
 */
public class DoctorDataAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.imgv_head)
    SimpleDraweeView imgvHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_doctor_level)
    TextView tvDoctorLevel;
    @Bind(R.id.tv_aptitude)
    TextView tvAptitude;
    @Bind(R.id.tv_doctor_brief)
    TextView tvDoctorBrief;
    @Bind(R.id.tv_goods_volume)
    TextView tvGoodsVolume;
    @Bind(R.id.tv_goods_comment)
    TextView tvGoodsComment;
    @Bind(R.id.tv_fans)
    TextView tvFans;
    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.fbtn_hire)
    FButton fbtnHire;
    private String store_id;

    @Override
    public int getLayoutId() {
        return R.layout.index_doctor_data_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "医生资料");
        // Read only once, here. If the extra is missing, both the request and the hire bundle
        // carry null.
        store_id = getIntent().getStringExtra("store_id");
        // Only the exact string "2" hides the hire button; null or any other value leaves it
        // visible.
        if ("2".equals(getIntent().getStringExtra("type")))
            fbtnHire.setVisibility(View.GONE);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Index().users_hire(store_id, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what=0 marks the users_hire reply; any other tag goes straight to the base class.
        if (what == 0) {
            DoctorInfo doctorInfo = AppJsonUtil.getObject(result, DoctorInfo.class);
            imgvHead.setImageURI(doctorInfo.getStore_avatar());
            tvName.setText(doctorInfo.getMember_names());
            // The level is grade_id with "LV" in front, e.g. grade_id 3 shows "LV3".
            tvDoctorLevel.setText("LV" + doctorInfo.getGrade_id());
            tvAptitude.setText(doctorInfo.getMember_aptitude());
            // member_occupation and member_ks are joined with two spaces, e.g. "A" and "B" give "A
            // B".
            tvDoctorBrief.setText(doctorInfo.getMember_occupation() + "  " + doctorInfo.getMember_ks());
            tvGoodsVolume.setText("成交量：" + doctorInfo.getStore_sales() + "笔");
            tvGoodsComment.setText("评分：" + doctorInfo.getAvg_score());
            tvFans.setText("粉丝：" + doctorInfo.getFs());
            tvService.setText(doctorInfo.getMember_service());
        }
        // super runs after the views are filled, so the base class's success handling sees a
        // populated screen.
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.fbtn_hire})
    @Override
    public void onClick(View v) {
        // super.onClick runs first so BaseAty's shared click handling still applies.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_hire:
                Bundle bundle = new Bundle();
                // Passes on the same store_id this screen received.
                bundle.putString("store_id", store_id);
                startActivity(HireDoctroAty.class, bundle);
                break;
        }
    }
}
