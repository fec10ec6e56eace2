/*
 * Writes each choice string into tv_content, so the item layout the caller passes must contain
 * that view; a row holds nothing but its text.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;

import java.util.List;

/**
 * Plain text rows of a choice dialog.
 */
public class ItemDialogAdapter extends CommonAdapter<String> {

    public ItemDialogAdapter(Context context, List<String> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int positon) {
        holder.setTextViewText(R.id.tv_content, item);
    }
}
