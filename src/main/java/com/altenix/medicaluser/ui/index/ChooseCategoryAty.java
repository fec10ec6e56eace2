/*
 * Shows categories as expandable groups with child items and returns the tapped child to the
 * calling screen. initData wires the adapter to an empty list, and requestData asks the server
 * with tag 0. onSuccess replaces the list with the "departments" array from the reply. Picking a
 * child returns its id and a "group-child" label, then closes the screen.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.CategoryAdapter;
import com.altenix.medicaluser.bean.CategoryInfo;
import com.altenix.medicaluser.http.Index;
import com.altenix.medicaluser.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseCategoryAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ExpandableListView listview;

    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<CategoryInfo> list;
    private CategoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.choose_category_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择类目");
        list = new ArrayList<>();
        adapter = new CategoryAdapter(list, this);
        listview.setAdapter(adapter);
        listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                CategoryInfo.ChildBean child = adapter.getChild(groupPosition, childPosition);
                Intent data = new Intent();
                data.putExtra("demand_aid", child.getId());
                // Joins the group's and the child's names with "-"; for example, group "X" and
                // child "Y" give "X-Y".
                data.putExtra("content", adapter.getGroup(groupPosition).getEname() + "-" + child.getEname());
                setResult(RESULT_OK, data);
                finish();
                return false;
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
        switch (what) {
            // Tag 0 matches the call in requestData; replies with other tags go straight to the
            // base handling.
            case 0:
                list.clear();
                list.addAll(JSON.parseArray(AppJsonUtil.getString(result, "departments"), CategoryInfo.class));
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
