/*
 * Lets the user walk down a tree of areas, one level per screen, and returns the chosen leaf to
 * the first caller. The top screen, started without extras, loads the root list from the server.
 * Each deeper screen gets its level's children and the path prefix through the intent. Tapping an
 * area with children opens another instance of this screen, and tapping a leaf returns the full
 * path. onActivityResult passes a leaf result back up through every open level.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.AreaAdapter;
import com.altenix.medicaluser.bean.AreaInfo;
import com.altenix.medicaluser.http.Base;
import com.altenix.medicaluser.ui.BaseAty;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseAreaAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    private ArrayList<AreaInfo> list;
    private AreaAdapter adapter;
    /**
     * Path of the parent areas above this level, each followed by "-"; it is empty at the top. For
     * example, tapping "A" and then the leaf "B" gives "A-B".
     */
    private String area_name = "";

    @Override
    public int getLayoutId() {
        return R.layout.listview_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择地区");
        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            list = (ArrayList<AreaInfo>) b.getSerializable("areas");
            // The incoming name already holds the full path above this level, so adding "-" here
            // makes it ready to take this level's name.
            area_name = b.getString("area_name") + "-";
        } else {
            list = new ArrayList<>();
        }
        adapter = new AreaAdapter(this, list, R.layout.textview_layout);
        listview.setAdapter(adapter);
        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.divider_color)));
        listview.setDividerHeight(DensityUtils.dp2px(this, 1));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A leaf ends the walk; any other area opens the next level.
                if (Toolkit.listIsEmpty(list.get(position).getChild())) {
                    Intent data = new Intent();
                    area_name += list.get(position).getArea_name();
                    data.putExtra("area_name", area_name);
                    data.putExtra("child_area_name", list.get(position).getArea_name());
                    data.putExtra("area_id", list.get(position).getArea_id());
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    Bundle b = new Bundle();
                    b.putSerializable("areas", list.get(position).getChild());
                    // Keep this level's prefix intact in case the child screen is cancelled
                    b.putString("area_name", area_name + list.get(position).getArea_name());
                    startActivityForResult(ChooseAreaAty.class, b, 100);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is used only for the nested area screen. A leaf picked there is
        // forwarded unchanged and this level closes too, while a cancelled child leaves this level
        // open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void requestData() {
        // Only the top level starts with an empty list and fetches the root areas; deeper levels
        // already received theirs through the intent.
        if (Toolkit.listIsEmpty(list)) {
            showLoadingContent();
            new Base().area(this, 0);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                list.clear();
                list.addAll(JSON.parseArray(AppJsonUtil.getString(result, "_area"), AreaInfo.class));
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
