/*
 * Fills each order row from an OrderInfo; the status view shows demand_type and the kind view
 * shows demand_mold.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.OrderInfo;

import java.util.List;

/**
 * Demand rows of the order list: kind, state, title and time.
 */
public class MineOrderAdapter extends CommonAdapter<OrderInfo> {

    public MineOrderAdapter(Context context, List<OrderInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, OrderInfo item, int positon) {
        holder.setTextViewText(R.id.tv_order_type, item.getDemand_mold());
        holder.setTextViewText(R.id.tv_order_status, item.getDemand_type());
        holder.setTextViewText(R.id.tv_order_desc, item.getDemand_sketch());
        // Joins start and end with a dash, e.g. ktimes "9:00" and jtimes "10:00" give
        // "9:00-10:00".
        holder.setTextViewText(R.id.tv_order_look_doctor_time, item.getKtimes() + "-" + item.getJtimes());
    }
}
