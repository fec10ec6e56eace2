/*
 * Chat screen whose toolbar title is read from the launching Intent's data URI; it loads no data
 * of its own.
 */
package com.altenix.medicaluser.ui.message;

import android.net.Uri;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.ui.BaseAty;

public class ChatMessageAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    private Uri uri;

    @Override
    public int getLayoutId() {
        return R.layout.chat_message_aty;
    }

    @Override
    public void initData() {
        // The launching Intent must carry a data URI. The title comes from its "title" query
        // parameter, and a URI without that parameter gives a null title.
        uri = getIntent().getData();
        String title = uri.getQueryParameter("title");
        initToolbar(mToolbar, title);
    }


    @Override
    public void requestData() {

    }
}
