/*
 * Shows the user's system messages as a paged list with pull-to-refresh and automatic load-more.
 * Every request goes through Mine.messages with a request code: 0 asks for page "1" (the first
 * load and each refresh), and 1 asks for the next page. onSuccess and onError branch on that code.
 * Field p is the last page loaded. A refresh resets p to 1 and replaces the list, while a
 * load-more appends rows and increments p only when the page had items. Each branch ends with
 * refreshComplete and/or loadMoreFinish, so the pull and footer widgets leave their loading state.
 */
package com.altenix.medicaluser.ui.message;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.SystemMessageAdapter;
import com.altenix.medicaluser.bean.MessageInfo;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.PtrInitHelper;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 系统消息
 */
public class MessageListAty extends BaseAty implements PtrHandler, LoadMoreHandler {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    @Bind(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * The next load-more asks for page p + 1. For example, after a refresh p is 1, so the request
     * is for "2"; a non-empty reply then sets p to 2.
     */
    private int p = 1;
    /**
     * This is the adapter's backing list. It is filled and cleared in place and never reassigned,
     * so the adapter always sees the current rows.
     */
    private List<MessageInfo> list;
    private SystemMessageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.listview_refresh_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "系统消息");
        PtrInitHelper.initPtr(this, ptrFrame);
        // This activity supplies checkCanDoRefresh and onRefreshBegin to the frame.
        ptrFrame.setPtrHandler(this);
        // loadmore
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setAutoLoadMore(true);
        loadMoreListViewContainer.setLoadMoreHandler(this);
        // Passing false then true reports a non-empty result with more pages possible. This leaves
        // the footer ready to trigger onLoadMore.
        loadMoreListViewContainer.loadMoreFinish(false, true);

        list = new ArrayList<>();
        adapter = new SystemMessageAdapter(this, list, R.layout.system_message_item);
        listview.setAdapter(adapter);
        // The ListView shows llEmpty instead of rows whenever the adapter has no items.
        listview.setEmptyView(llEmpty);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Code 0 routes the reply to the replace-and-reset branch of onSuccess.
        new Mine().messages(UserManger.getId(), "1", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            // A first-page reply restarts paging, so a later load-more asks for page 2 again.
            p = 1;
            list.clear();
            // Rows come from the "_message" field of the response, parsed as an array of
            // MessageInfo.
            list.addAll(JSON.parseArray(AppJsonUtil.getString(result, "_message"), MessageInfo.class));
            adapter.notifyDataSetChanged();
            ptrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 1) {
            List<MessageInfo> data = JSON.parseArray(AppJsonUtil.getString(result, "_message"), MessageInfo.class);
            if (Toolkit.listIsEmpty(data)) {
                // An empty page marks that no more pages follow, so the footer stops auto-loading
                // and p stays unchanged.
                loadMoreListViewContainer.loadMoreFinish(false, false);
            } else {
                p++;
                list.addAll(data);
                adapter.notifyDataSetChanged();
                loadMoreListViewContainer.loadMoreFinish(false, true);
            }
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        if (what == 0) {
            // A failed refresh still has to close the pull header and re-arm the footer, or both
            // stay in their loading state.
            ptrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 1) {
            // p is left as it was, so the next load-more retries the same page.
            loadMoreListViewContainer.loadMoreFinish(false, true);
        }
        super.onError(result, call, response, what);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        Logger.i("===UserManger.getId(),(p+1)" + UserManger.getId() + "===" + (p + 1));
        // p only advances in onSuccess, so a failed request repeats the same page number.
        new Mine().messages(UserManger.getId(), (p + 1) + "", this, 1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull can start only when the list itself can't scroll further up. The listview field
        // is checked, not the content argument.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, listview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // This is the same page-1 request as requestData, but without the loading overlay.
        new Mine().messages(UserManger.getId(), "1", this, 0);
    }
}
