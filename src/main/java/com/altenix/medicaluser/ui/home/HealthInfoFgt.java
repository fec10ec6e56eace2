/*
 * Shows one category of health articles as a paged list with pull-to-refresh and load-more.
 * newInstance puts the category id in the fragment arguments, and onCreate reads it back. initData
 * builds the adapter over the shared list mHealthData and registers the listeners, then
 * requestData asks for page curpage. Each request goes to MinePostConfig.getHealthList with this
 * fragment as the callback and a request code: 0 replaces the list with a first page, 1 appends a
 * further page, and onSuccess and onError branch on that code. The swipe gesture is switched off
 * while a load-more is running and switched back on when it finishes.
 */
package com.altenix.medicaluser.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.HealthAdapter;
import com.altenix.medicaluser.entity.HealthListInfo;
import com.altenix.medicaluser.mvp.api.MinePostConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HealthInfoFgt extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.tv_banner_title)
    TextView tvBannerTitle;
    @Bind(R.id.sdv_banner_top)
    SimpleDraweeView sdvBannerTop;
    @Bind(R.id.ll_top_panel)
    LinearLayout llTopPanel;
    @Bind(R.id.sdv_banner_bottom)
    SimpleDraweeView sdvBannerBottom;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.home_drawerlayout)
    RelativeLayout homeDrawerlayout;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;


    /**
     * Category id sent with every list request; it stays empty when the fragment has no arguments.
     */
    private String typeId = "";
    /**
     * Last page merged into mHealthData. A code-0 success resets it to 1, and each non-empty
     * code-1 page raises it by one.
     */
    private int curpage = 1;
    private HealthAdapter mHealthAdapter;
    /**
     * Backing list shared with mHealthAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so replacing it with a new list would leave the adapter showing the
     * old one.
     */
    private List<HealthListInfo> mHealthData;

    /**
     * Stores the category under the key that onCreate reads, so the value comes back through the
     * arguments bundle when the fragment is re-created.
     */
    public static HealthInfoFgt newInstance(String type) {
        Bundle arguments = new Bundle();
        arguments.putString("typeId", type);
        HealthInfoFgt fragment = new HealthInfoFgt();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_health_fgt;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getString("typeId");
        }
    }

    @Override
    public void initData() {
        mHealthData = new ArrayList<>();
        mHealthAdapter = new HealthAdapter(R.layout.home_health_item, mHealthData);
        LinearLayoutManager LinearManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(LinearManager);
        recyclerView.setAdapter(mHealthAdapter);
        // Inflated against the RecyclerView's parent to get layout params but not attached; the
        // adapter shows it while mHealthData is empty.
        View emptyView = getActivity().getLayoutInflater().
                inflate(R.layout.empty_view_layout, (ViewGroup) recyclerView.getParent(), false);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无更多资讯...");
        mHealthAdapter.setEmptyView(emptyView);
        mHealthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes mHealthData directly, so the adapter's rows must match this
                // list one for one.
                bundle.putString("informationId", mHealthData.get(position).getInformation_id());
                bundle.putString("informationContent", mHealthData.get(position).getInformation_content());
                startActivity(HealthDetailAty.class, bundle);
            }
        });

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        swipeRefresh.setProgressViewOffset(true, 0, 100);
        // Ties load-more to the RecyclerView so the adapter calls onLoadMoreRequested when the
        // list is scrolled to its end.
        mHealthAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void requestData() {
        // Hides the list while the spinner runs; the code-0 success branch makes it visible again.
        swipeRefresh.setRefreshing(true);
        recyclerView.setVisibility(View.GONE);
        new MinePostConfig().getHealthList(typeId, "" + curpage, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            // Load-more reply: an empty page ends loading. Otherwise curpage advances, for example
            // from 1 to 2 once page 2 arrives, so the next load-more asks for page 3.
            case 1:
                // Restores pull-to-refresh, which onLoadMoreRequested switched off.
                swipeRefresh.setEnabled(true);
                List<HealthListInfo> list = AppJsonUtil.getArrayList(result, HealthListInfo.class);
                if (Toolkit.listIsEmpty(list)) {
                    mHealthAdapter.loadMoreEnd(false);
                } else {
                    curpage++;
                    mHealthData.addAll(AppJsonUtil.getArrayList(result, HealthListInfo.class));
                    mHealthAdapter.loadMoreEnd(false);
                    mHealthAdapter.loadMoreComplete();
                }
                mHealthAdapter.notifyDataSetChanged();
                break;
            // Code 0 and any unknown code replace the whole list with the returned page.
            case 0:
            default:
                // The list now holds only the first page again
                curpage = 1;
                mHealthData.clear();
                mHealthData.addAll(AppJsonUtil.getArrayList(result, HealthListInfo.class));
                mHealthAdapter.notifyDataSetChanged();
                swipeRefresh.setRefreshing(false);
                // Load-more is switched back on after every fresh first page.
                mHealthAdapter.setEnableLoadMore(true);
                recyclerView.setVisibility(View.VISIBLE);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // A failed first page only stops the spinner. A failed further page restores the swipe
        // gesture and closes the load-more state without changing curpage, so the next attempt
        // asks for the same page again.
        if (what == 0) {
            swipeRefresh.setRefreshing(false);
        } else {
            swipeRefresh.setEnabled(true);
            mHealthAdapter.loadMoreEnd(false);
            mHealthAdapter.loadMoreComplete();
        }
        super.onError(result, call, response, what);
    }

    @Override
    public void onRefresh() {
        // Always asks for page 1 with code 0; curpage is reset only when the reply arrives.
        new MinePostConfig().getHealthList(typeId, "" + 1, this, 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any refresh spinner and blocks the swipe gesture until the code-1 reply or error
        // turns it back on.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        new MinePostConfig().getHealthList(typeId, "" + (curpage + 1), this, 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sdv_banner_top:
                break;
            case R.id.sdv_banner_bottom:
                break;
        }
    }
}
