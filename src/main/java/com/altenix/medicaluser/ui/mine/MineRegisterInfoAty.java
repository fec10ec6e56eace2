/*
 * Shows the user's registration records as a list with two tabs, in progress and finished.
 * requestData loads status "1" on start. Each tab click moves the underline divider and reloads
 * with "1" or "2", all under request code 0, and onSuccess replaces the list contents and
 * refreshes the adapter. Tapping a row opens the detail screen with that row's demand id in a
 * Bundle. The adapter and the activity share one List instance, which is changed in place.
 */
package com.altenix.medicaluser.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.MineRegisterInfoApt;
import com.altenix.medicaluser.bean.MineRegisterInfoBean;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 挂号信息列表
 */
public class MineRegisterInfoAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_register_info_underway)
    TextView tvRegisterInfoUnderway;
    @Bind(R.id.tv_register_info_finish)
    TextView tvRegisterInfoFinish;
    @Bind(R.id.rg_evaluate_panel)
    LinearLayout rgEvaluatePanel;
    @Bind(R.id.view_divider1)
    View viewDivider1;
    @Bind(R.id.view_divider2)
    View viewDivider2;
    @Bind(R.id.ll_divider)
    LinearLayout llDivider;

    /**
     * Backing list owned by this activity and handed by reference to the adapter; assigning a new
     * list here would leave the adapter drawing the old one.
     */
    List<MineRegisterInfoBean> list;
    MineRegisterInfoApt mineRegisterInfoApt;
    /**
     * Rebuilt on every row tap, and only used between the tap and startActivity.
     */
    Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.mine_register_info_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "挂号信息");
        list = new ArrayList<>();
        mineRegisterInfoApt = new MineRegisterInfoApt(this, list, R.layout.mine_register_info_item);
        listview.setAdapter(mineRegisterInfoApt);
        // The empty view shows whenever the list has no items, including before the first reply
        // arrives.
        listview.setEmptyView(tvEmpty);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                bundle = new Bundle();
                // The id travels as a String under the key "demandID", the same key
                // MineRegisterInfoDetailAty reads; for example, a value of 57 becomes "57".
                bundle.putString("demandID", "" + list.get(i).getDemand_id());
                startActivity(MineRegisterInfoDetailAty.class, bundle);
            }
        });


    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The first load uses status "1", the in-progress tab, which matches the divider state the
        // tabs set for that tab.
        new Mine().pRegisterInfo(
                UserManger.getUserInfo().getMember_id(),
                "1",
                this, 0);
    }

    @Override
    @OnClick({R.id.tv_register_info_underway, R.id.tv_register_info_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_info_underway://进行中
                // The visible divider marks the selected tab, and the two dividers are always set
                // opposite to each other.
                viewDivider1.setVisibility(View.VISIBLE);
                viewDivider2.setVisibility(View.INVISIBLE);
                showLoadingDialog("请稍候");
                // Both tabs use request code 0, so either reply goes through the same
                // list-replacing branch in onSuccess.
                new Mine().pRegisterInfo(
                        UserManger.getUserInfo().getMember_id(),
                        "1",
                        this, 0);
                break;
            case R.id.tv_register_info_finish://完成
                viewDivider1.setVisibility(View.INVISIBLE);
                viewDivider2.setVisibility(View.VISIBLE);
                showLoadingDialog("请稍候");
                new Mine().pRegisterInfo(
                        UserManger.getUserInfo().getMember_id(),
                        "2",
                        this, 0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int i) {
        switch (i) {
            case 0:
                // Clearing before addAll replaces the previous tab's rows instead of appending to
                // them; notifyDataSetChanged then redraws from the shared list.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, MineRegisterInfoBean.class));
                mineRegisterInfoApt.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, i);
    }
}
