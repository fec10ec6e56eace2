/*
 * Fills each system message row with the title, body and time of the bean package's MessageInfo,
 * not the entity-package one that MessageAdapter uses.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.MessageInfo;

import java.util.List;

/**
 * System messages: title, text and time.
 */
public class SystemMessageAdapter extends CommonAdapter<MessageInfo> {

    public SystemMessageAdapter(Context context, List<MessageInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, MessageInfo item, int positon) {
        holder.setTextViewText(R.id.tv_title, item.getMessage_title());
        holder.setTextViewText(R.id.tv_content, item.getMessage_body());
        holder.setTextViewText(R.id.tv_time, item.getMessage_time());
    }
}
