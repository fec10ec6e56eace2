/*
 * Binds home-page store entries into doctor rows: an avatar loaded from a URL, the name, a
 * combined info line and a service brief.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.IndexPageInfo;

import java.util.List;

public class IndexDoctorAdapter extends CommonAdapter<IndexPageInfo.StoreBean> {

    public IndexDoctorAdapter(Context context, List<IndexPageInfo.StoreBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, IndexPageInfo.StoreBean item, int positon) {
        holder.setImageByUrl(R.id.imgv_head, item.getStore_avatar());
        holder.setTextViewText(R.id.tv_name, item.getMember_names());
        // Three fields joined by two spaces, so values X, Y and Z show as "X  Y  Z".
        holder.setTextViewText(R.id.tv_doctor_info, item.getMember_bm() + "  " + item.getMember_ks() + "  " + item.getMember_occupation());
        holder.setTextViewText(R.id.tv_doctor_brief, item.getMember_service());

    }
}
