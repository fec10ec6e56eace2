/*
 * Binds registration records into rows of demand sketch, registration hospital and visit time.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.MineRegisterInfoBean;

import java.util.List;

public class MineRegisterInfoApt extends CommonAdapter<MineRegisterInfoBean> {

    public MineRegisterInfoApt(Context context, List<MineRegisterInfoBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, MineRegisterInfoBean item, int positon) {
        holder.setTextViewText(R.id.tv_demand_name, item.getDemand_sketch());
        // The hospital text view is filled from getOccupation, not from a field named for a
        // hospital.
        holder.setTextViewText(R.id.tv_register_hospital, item.getOccupation());
        holder.setTextViewText(R.id.tv_see_doctor_time, item.getHt_time());
    }
}
