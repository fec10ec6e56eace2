/*
 * Grid adapter that writes each tag string into the tv_content TextView, so the item layout the
 * caller passes must contain that id.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;

import java.util.List;

/**
 * 已评价的标签，只显示
 */
public class EvaluteGridAdapter extends CommonAdapter<String> {
    public EvaluteGridAdapter(Context context, List<String> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int positon) {
        ((TextView) holder.getView(R.id.tv_content)).setText(item);
    }
}
