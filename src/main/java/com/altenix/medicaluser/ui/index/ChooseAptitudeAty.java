/*
 * Shows a list of qualification names fetched from the server and returns the one the user taps to
 * the calling screen. initData sets up an adapter over a list of display strings, and requestData
 * sends the request with tag 0. onSuccess then fills aptitudeList and the display strings from the
 * "doctor_type" array of the reply. A tap sends that entry's fields back as the result and closes
 * the screen.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.ItemDialogAdapter;
import com.altenix.medicaluser.bean.AptitudeInfo;
import com.altenix.medicaluser.http.Index;
import com.altenix.medicaluser.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseAptitudeAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Names shown by the adapter, kept in the same order as aptitudeList so that one row position
     * indexes both lists.
     */
    private List<String> list;
    private ItemDialogAdapter adapter;
    /**
     * Parsed entries. This stays null until the first reply arrives, and until then the shown list
     * is empty, so no row can be tapped.
     */
    private List<AptitudeInfo> aptitudeList;

    @Override
    public int getLayoutId() {
        return R.layout.listview_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择资质");
        list = new ArrayList<>();
        adapter = new ItemDialogAdapter(this, list, R.layout.textview_layout);
        listview.setAdapter(adapter);
        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.divider_color)));
        listview.setDividerHeight(DensityUtils.dp2px(this, 1));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //disorder
                String seniority = aptitudeList.get(position).getDisorder();
                String seniority_name = aptitudeList.get(position).getEname();
                Intent data = new Intent();
                data.putExtra("seniority", seniority);
                data.putExtra("seniority_name", seniority_name);
                data.putExtra("tariff", aptitudeList.get(position).getTariff());
                // Returns the entry's disorder, ename and tariff under the three keys above, then
                // closes this screen.
                setResult(RESULT_OK,data);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Index().sys_enum(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Tag 0 matches the request sent in requestData; replies with other tags go straight to
        // the base handling.
        switch (what) {
            case 0:
                aptitudeList = JSON.parseArray(AppJsonUtil.getString(result, "doctor_type"), AptitudeInfo.class);
                // Clearing first means a repeated reply replaces the rows instead of appending
                // duplicates.
                list.clear();
                for (AptitudeInfo apt : aptitudeList) {
                    list.add(apt.getEname());
                }
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
