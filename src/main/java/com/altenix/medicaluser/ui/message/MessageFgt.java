/*
 * Message tab: a row that opens MessageListAty, plus an imkit ConversationListFragment hosted as a
 * child in fl_conversation_list.
 */
package com.altenix.medicaluser.ui.message;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.ui.BaseFgt;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * 消息：系统消息入口 + 融云会话列表
 */
public class MessageFgt extends BaseFgt {

    @Bind(R.id.rl_system_message)
    RelativeLayout rlSystemMessage;

    @Override
    public int getLayoutId() {
        return R.layout.message_fgt;
    }

    @Override
    public void initData() {
        // The check matters when the fragment is recreated. The child fragment manager restores
        // the existing list, and without this test a second list would be stacked on top.
        if (getChildFragmentManager().findFragmentById(R.id.fl_conversation_list) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_conversation_list, new ConversationListFragment()).commit();
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.rl_system_message})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_system_message:
                // The bundle is null, so the list screen gets no extras.
                startActivity(MessageListAty.class, null);
                break;
        }
    }
}
