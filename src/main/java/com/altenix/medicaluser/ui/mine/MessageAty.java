/*
 * Shows the user's message list with pull-to-refresh and paged load-more. initData builds the
 * adapter over mMessageData and creates the presenter, and requestData, onRefresh and
 * onLoadMoreRequested all send their requests through startPresenter. Results come back through
 * initMessageInfo, which replaces the list and resets the page counter, or loadMoreMessageInfo,
 * which appends to the list and advances the counter.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.MessageAdapter;
import com.altenix.medicaluser.entity.MessageInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.contract.MessageContract;
import com.altenix.medicaluser.mvp.presenter.MessagePresenterImpl;
import com.altenix.medicaluser.util.UserManger;

import java.util.ArrayList;
import java.util.List;

public class MessageAty extends BaseAty implements MessageContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private List<MessageInfo> mMessageData;
    private MessageAdapter mMessageAdapter;
    private MessagePresenterImpl mMessagePresenterImpl;

    /**
     * Index of the last page appended; 0 means only the refreshed first page is shown.
     */
    private int curpage = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.mine_message_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "消息");

        mMessageData = new ArrayList<>();
        // mMessageData is handed to the adapter, and the later callbacks change it with clear and
        // addAll before notifying the adapter.
        mMessageAdapter = new MessageAdapter(R.layout.mine_message_item, mMessageData);
        mMessageAdapter.setOnLoadMoreListener(this, recyclerView);
        setLinearVertcailAdapter(mMessageAdapter, recyclerView, true, "暂无消息...");
        mSwipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));

        mSwipeRefresh.setProgressViewOffset(true, 0, 100);
        mSwipeRefresh.setOnRefreshListener(this);

        mMessagePresenterImpl = new MessagePresenterImpl(this);
    }

    @Override
    public void requestData() {
        startPresenter(AppConfig.REFRESH_ACTION);
    }

    @Override
    protected void netWorkFailure() {
        // Marks the load-more footer as failed; the list itself is not touched.
        mMessageAdapter.loadMoreFail();
    }

    @Override
    protected void initMultiClick() {

    }

    @Override
    public void showProgress(String loadMsg) {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        // Makes the list visible whenever a request finishes.
        recyclerView.setVisibility(View.VISIBLE);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initMessageInfo(List<MessageInfo> messageInfoList) {
        curpage = 0;
        mMessageData.clear();
        mMessageData.addAll(messageInfoList);
        mMessageAdapter.notifyDataSetChanged();
        // Load-more is offered only when the first page holds more than five items: six enables
        // it, five or fewer disables it.
        if (mMessageData.size() > 5) {
            mMessageAdapter.setEnableLoadMore(true);
        } else {
            mMessageAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void loadMoreMessageInfo(List<MessageInfo> messageInfoList) {
        // An empty page ends paging, and a non-empty one bumps curpage, so after a refresh the
        // first load-more asks for page 1 and, if that returns items, the next one asks for page
        // 2.
        if (Toolkit.listIsEmpty(messageInfoList)) {
            mMessageAdapter.loadMoreEnd(true);
        } else {
            curpage++;
            mMessageAdapter.loadMoreEnd(false);
            mMessageData.addAll(messageInfoList);
        }
        mMessageAdapter.loadMoreComplete();
        mMessageAdapter.notifyDataSetChanged();

        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while the refresh runs so both requests are not in flight
        // together; initMessageInfo then decides whether to turn it back on.
        mMessageAdapter.setEnableLoadMore(false);
        startPresenter(AppConfig.REFRESH_ACTION);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner before a load-more request.
        mSwipeRefresh.setRefreshing(false);
        startPresenter(AppConfig.LOAD_MORD_ACTION);
    }

    void startPresenter(int what) {
        // A refresh always asks for page "0", and a load-more asks for curpage + 1 as a string;
        // the presenter created in initData must already exist.
        if (what == AppConfig.REFRESH_ACTION)
            mMessagePresenterImpl.getMessageInfo(UserManger.getId(), "0", what);
        else
            mMessagePresenterImpl.getMessageInfo(UserManger.getId(), (curpage + 1) + "", what);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions once the activity is destroyed.
        mMessagePresenterImpl.onUnsubscribe();
    }
}
