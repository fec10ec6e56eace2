/*
 * Binds single bills of a bill-history group into rows showing finish time, buyer name, demand
 * sketch and the amount.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.MineBillHistoryBean;

import java.util.List;

public class MineBillHistoryChildApt extends CommonAdapter<MineBillHistoryBean.ZhangdanBean> {
    public MineBillHistoryChildApt(Context context, List<MineBillHistoryBean.ZhangdanBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, MineBillHistoryBean.ZhangdanBean item, int positon) {
        // Appending "" turns the time value into a String for setTextViewText.
        holder.setTextViewText(R.id.tv_order_record_child_time, item.getFinnshed_time()+"");
        holder.setTextViewText(R.id.tv_order_record_child_name, item.getBuyer_name());
        holder.setTextViewText(R.id.tv_order_record_child_ks, item.getDemand_sketch());
        // Shown with a leading plus sign and the 元 unit, so 45 becomes "+45元".
        holder.setTextViewText(R.id.tv_order_record_child_money, "+" + item.getOrder_amount() + "元");
    }
}
