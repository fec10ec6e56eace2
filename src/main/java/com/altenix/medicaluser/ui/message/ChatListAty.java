/*
 * Chat list screen that gives BaseAty its layout and, in initData, titles the bound toolbar;
 * requestData fetches nothing.
 */
package com.altenix.medicaluser.ui.message;

import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.ui.BaseAty;

public class ChatListAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.chat_list_aty;
    }

    @Override
    public void initData() {
        // mToolbar is bound by the time initData runs, so it can be titled here.
        initToolbar(mToolbar, "消息");
    }

    @Override
    public void requestData() {

    }

}
