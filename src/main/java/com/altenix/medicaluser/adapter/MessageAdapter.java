/*
 * Binds each MessageInfo's body and time into the message row; the layout id comes from the caller
 * and must contain tv_message_content and tv_message_time.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.MessageInfo;

import java.util.List;

/**
 * 消息列表
 */
public class MessageAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {
    public MessageAdapter(@LayoutRes int layoutResId, @Nullable List<MessageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo item) {
        helper.setText(R.id.tv_message_content, item.getMessage_body());
        helper.setText(R.id.tv_message_time, item.getMessage_time());
    }
}
