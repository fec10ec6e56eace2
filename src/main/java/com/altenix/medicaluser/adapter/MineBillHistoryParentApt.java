/*
 * Binds one bill-history group per row: its time, its total spend, and a nested LinearListView
 * whose rows are drawn by MineBillHistoryChildApt from the group's zhangdan list.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.MineBillHistoryBean;

import java.util.List;

public class MineBillHistoryParentApt extends CommonAdapter<MineBillHistoryBean> {

    Context context;

    public MineBillHistoryParentApt(Context context, List<MineBillHistoryBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, MineBillHistoryBean item, int positon) {
        LinearListView linearListView = (LinearListView) holder.getView(R.id.llv_listView);
        // A new child adapter is built on every bind, so the nested list always shows this row's
        // own bills.
        linearListView.setAdapter(new MineBillHistoryChildApt(context, item.getZhangdan(), R.layout.mine_bill_history_child_item));
        holder.setTextViewText(R.id.tv_bill_history_time, item.getFinnshed_time()+"");
        // The total is shown after the "总消费:" label, so 300 gives "总消费:300 元".
        holder.setTextViewText(R.id.tv_bill_history_expenseMoney, "总消费:" + item.getOrder_amoun() + " 元");
    }
}
