/*
 * Binds second-level category entries as centred text rows showing each entry's ename.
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

public class ScreenChildKSAdapter extends CommonAdapter<CategoryInfo.ChildBean> {

    private int chooseIndex;

    public ScreenChildKSAdapter(Context context, List<CategoryInfo.ChildBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, CategoryInfo.ChildBean item, int positon) {
        // Gravity is set on every bind, so the text is centred whatever the row layout itself
        // specifies.
        holder.setTextViewText(R.id.tv_content, item.getEname());
        ((TextView) holder.getView(R.id.tv_content)).setGravity(Gravity.CENTER);
    }

    /**
     * Stores the index and calls notifyDataSetChanged, so every visible row is bound again.
     */
    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
        notifyDataSetChanged();
    }
}
