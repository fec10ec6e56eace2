/*
 * Shows cancel reasons as text rows and marks the one at chooseIndex with white text on blue;
 * other rows get black text on white.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;

import java.util.List;

public class CancleReasonAdapter extends CommonAdapter<String> {

    /**
     * -1 matches no position, so no row is marked until setChooseIndex is called.
     */
    private int chooseIndex = -1;

    public CancleReasonAdapter(Context context, List<String> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int positon) {
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        tvContent.setText(item);
        // Both branches set colour and background, so a row never keeps a mark from an earlier
        // binding.
        if (positon == chooseIndex) {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
            tvContent.setBackgroundResource(R.color.fbutton_blue);
        } else {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.text_black));
            tvContent.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Only stores the index; the caller must refresh the list for the mark to move.
     */
    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }

    public int getChooseIndex() {
        return chooseIndex;
    }
}
