/*
 * Binds top-level categories as centred text rows. The row at chooseIndex gets a white background;
 * the others use the app background colour.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.CategoryInfo;

import java.util.List;

public class ScreenKSAdapter extends CommonAdapter<CategoryInfo> {

    /**
     * Starts at 0, so the first category shows as chosen before any call to setChooseIndex.
     */
    private int chooseIndex;

    public ScreenKSAdapter(Context context, List<CategoryInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, CategoryInfo item, int positon) {
        // Both branches set the background, so a row never keeps the white of an earlier binding.
        if (positon == chooseIndex) {
            holder.getView(R.id.tv_content).setBackgroundResource(R.color.white);
        } else {
            holder.getView(R.id.tv_content).setBackgroundResource(R.color.app_bg);
        }
        holder.setTextViewText(R.id.tv_content, item.getEname());
        ((TextView) holder.getView(R.id.tv_content)).setGravity(Gravity.CENTER);
    }

    /**
     * Refreshes the list at once, so the marked row moves without a separate notify call.
     */
    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
        notifyDataSetChanged();
    }
}
