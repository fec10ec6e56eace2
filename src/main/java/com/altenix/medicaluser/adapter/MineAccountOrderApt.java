/*
 * Binds the finished orders of an account into rows showing time, member name, demand sketch and
 * the amount earned.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.AccountInfo;

import java.util.List;

public class MineAccountOrderApt extends CommonAdapter<AccountInfo.OrderBean> {

    Context context;

    public MineAccountOrderApt(Context context, List<AccountInfo.OrderBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, AccountInfo.OrderBean item, int positon) {
        // Appending "" turns the time value into a String for setTextViewText.
        holder.setTextViewText(R.id.tv_order_record_child_time, item.getFinnshed_time() + "");
        holder.setTextViewText(R.id.tv_order_record_child_name, item.getMember_names());
        holder.setTextViewText(R.id.tv_order_record_child_ks, item.getDemand_sketch());
        // The amount is shown as income with a leading plus sign and the 元 unit, so 120 becomes
        // "+120元".
        holder.setTextViewText(R.id.tv_order_record_child_money, "+" + item.getOrder_amount() + "元");
    }
}
