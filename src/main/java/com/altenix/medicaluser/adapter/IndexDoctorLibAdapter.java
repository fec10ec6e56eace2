/*
 * Fills each doctor row from a DoctorInfo: the avatar image by url, the name, a one-line summary
 * and the service text.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.DoctorInfo;

import java.util.List;

/**
 * Doctor rows of the doctor library, laid out like the index page's doctor cards.
 */
public class IndexDoctorLibAdapter extends CommonAdapter<DoctorInfo> {

    public IndexDoctorLibAdapter(Context context, List<DoctorInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, DoctorInfo item, int positon) {
        holder.setImageByUrl(R.id.imgv_head, item.getStore_avatar());
        holder.setTextViewText(R.id.tv_name, item.getMember_names());
        // Joins three fields with two spaces each, e.g. "A", "B", "C" gives "A  B  C"; a null
        // field prints as the word null.
        holder.setTextViewText(R.id.tv_doctor_info, item.getMember_aptitude() + "  " + item.getMember_ks() + "  " + item.getMember_occupation());
        holder.setTextViewText(R.id.tv_doctor_brief, item.getMember_service());
    }
}
