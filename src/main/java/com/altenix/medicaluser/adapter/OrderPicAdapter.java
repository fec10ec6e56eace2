/*
 * Loads each picture url into imgv_pic through the base ViewHolder's setImageByUrl; the caller's
 * row layout must contain that view.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;

import java.util.List;

/**
 * Pictures of a demand, one url per row.
 */
public class OrderPicAdapter extends CommonAdapter<String> {

    public OrderPicAdapter(Context context, List<String> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int positon) {
        holder.setImageByUrl(R.id.imgv_pic, item);
    }
}
