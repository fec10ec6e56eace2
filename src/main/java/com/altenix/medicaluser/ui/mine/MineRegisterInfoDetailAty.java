/*
 * Displays one registration record in detail. initData sets up the toolbar and reads the
 * "demandID" extra that the list screen puts in. requestData queries that record for the logged-in
 * member with request code 0. onSuccess parses the reply into a bean and copies seven of its
 * values into the text views. initData must run before requestData so that the id is set when the
 * request is built.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.MineRegisterInfoDetailBean;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 详细挂号信息
 */
public class MineRegisterInfoDetailAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_register_status)
    TextView tvRegisterStatus;
    @Bind(R.id.tv_register_userName)
    TextView tvRegisterUserName;
    @Bind(R.id.tv_register_userID)
    TextView tvRegisterUserID;
    @Bind(R.id.tv_register_hospital)
    TextView tvRegisterHospital;
    @Bind(R.id.tv_register_ks)
    TextView tvRegisterKs;
    @Bind(R.id.tv_register_see_doctor_time)
    TextView tvRegisterSeeDoctorTime;
    @Bind(R.id.tv_register_info)
    TextView tvRegisterInfo;
    /**
     * Stays null when the activity is started without extras, and the request is then built with a
     * null id.
     */
    String demandID;
    @Override
    public int getLayoutId() {
        return R.layout.mine_register_info_detail_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "详细信息");
        // getExtras returns null when no Bundle was attached, so reading the key without this
        // check would throw.
        if (getIntent().getExtras() != null) {
            demandID = getIntent().getExtras().getString("demandID");
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Mine().pRegisterInfoDetail(
                UserManger.getUserInfo().getMember_id(),
                demandID,
                this,0
        );
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int i) {
        switch (i) {
            case 0:
                // Each getter value goes straight to setText, with one getter feeding one view.
                MineRegisterInfoDetailBean mineRegisterInfoDetailBean = AppJsonUtil.getObject(result, MineRegisterInfoDetailBean.class);
                tvRegisterStatus.setText(mineRegisterInfoDetailBean.getDemand_ghstate());
                tvRegisterUserName.setText(mineRegisterInfoDetailBean.getDemand_name());
                tvRegisterUserID.setText(mineRegisterInfoDetailBean.getDemand_sid());
                tvRegisterHospital.setText(mineRegisterInfoDetailBean.getHospital_address());
                tvRegisterKs.setText(mineRegisterInfoDetailBean.getDemand_aid());
                tvRegisterSeeDoctorTime.setText(mineRegisterInfoDetailBean.getHt_time());
                tvRegisterInfo.setText(mineRegisterInfoDetailBean.getDemand_sm());

                break;
        }
        // Called for every request code, after the screen has been filled.
        super.onSuccess(result, call, response, i);
    }
}
