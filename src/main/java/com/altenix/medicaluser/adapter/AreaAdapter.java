/*
 * Binds area entries into single-line rows, writing each area's name into a text view of the given
 * row layout.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.AreaInfo;

import java.util.List;

public class AreaAdapter extends CommonAdapter<AreaInfo> {

    /**
     * The row layout is chosen by the caller and must contain a tv_content text view.
     */
    public AreaAdapter(Context context, List<AreaInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, AreaInfo item, int positon) {
        // Only the area name is shown; no other field of the item reaches the row.
        holder.setTextViewText(R.id.tv_content, item.getArea_name());
    }
}
