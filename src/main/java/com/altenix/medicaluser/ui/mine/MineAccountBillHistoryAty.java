/*
 * Bill history page. requestData asks Mine.pUserDemandOrderRecord for the logged-in member's
 * records with request code 0. onSuccess parses the reply into MineBillHistoryBean records and
 * drops each record whose zhangdan list is empty. It then either shows the empty text or refreshes
 * the adapter, which shares recordList.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.MineBillHistoryParentApt;
import com.altenix.medicaluser.bean.MineBillHistoryBean;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MineAccountBillHistoryAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.llv_listView)
    ListView listView;

    List<MineBillHistoryBean> recordList;
    List<MineBillHistoryBean.ZhangdanBean> zhangdanList;

    /**
     * This adapter reads recordList directly, so changes to that list show after a notify.
     */
    MineBillHistoryParentApt mineBillHistoryParentApt;

    @Override
    public int getLayoutId() {
        return R.layout.mine_account_bill_history_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "账单记录");
        recordList = new ArrayList<>();
        recordList.clear();
        zhangdanList = new ArrayList<>();
        zhangdanList.clear();
        mineBillHistoryParentApt = new MineBillHistoryParentApt(this, recordList, R.layout.mine_bill_history_parent_item);
        listView.setAdapter(mineBillHistoryParentApt);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        Mine m = new Mine();
        // Code 0 is the only case onSuccess handles.
        m.pUserDemandOrderRecord(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The loading overlay is dismissed here, before the early return below can skip
                // super.onSuccess.
                dismissLoadingContent();
                recordList.clear();
                recordList.addAll(AppJsonUtil.getArrayList(result, MineBillHistoryBean.class));
                // Walking from the end means a removal never shifts an index not yet visited. For
                // three records where items 1 and 2 have empty zhangdan, i=2 removes one, i=1
                // removes the other, and item 0 stays.
                for (int i = recordList.size() - 1; i >= 0; i--) {
                    if (Toolkit.listIsEmpty(recordList.get(i).getZhangdan())) {
                        recordList.remove(i);
                    }
                }
                // When no record remains, the method returns right after showing the empty text,
                // so super.onSuccess is not called for this reply.
                if (recordList.size() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    return;
                } else if (recordList.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    // recordList was filled in place, so notifying the adapter is enough to redraw
                    // the rows.
                    mineBillHistoryParentApt.notifyDataSetChanged();
                }
                break;
        }

        super.onSuccess(result, call, response, what);
    }
}
