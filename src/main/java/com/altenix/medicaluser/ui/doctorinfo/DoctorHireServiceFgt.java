/*
 * Shows a doctor's three service prices and a paged list of service comments. No request is made
 * here for the doctor data: onEvent receives a DoctorHomePageInfo posted on the default EventBus
 * and stores it in mDoctorInfoBean, and setViewData fills the price texts and the first page of
 * comments. Further pages flow from the adapter's load-more callback through the presenter into
 * initCommentInfo, with curpage tracking the last page appended. The click handlers read
 * mDoctorInfoBean when tapped, so they rely on an event having arrived first.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.CommentAdapter;
import com.altenix.medicaluser.entity.DoctorHomePageInfo;
import com.altenix.medicaluser.entity.InterrogationBean;
import com.altenix.medicaluser.entity.MemberCommentInfo;
import com.altenix.medicaluser.mvp.contract.DoctorHomePageContract;
import com.altenix.medicaluser.mvp.presenter.DoctorHomePagePresenterImpl;
import com.altenix.medicaluser.util.NetWorkUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DoctorHireServiceFgt extends BaseFragment implements DoctorHomePageContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    private Context context;
    private DoctorHomePageContract.Presenter mDoctorHomePagePresenterImp;
    private DecimalFormat format;
    private Bundle bundle;
    private CommentAdapter commentAdapter;
    /**
     * Backing list shared with commentAdapter. It is filled in place and never reassigned after
     * initAdapter, so the adapter sees each change after notifyDataSetChanged.
     */
    private List<MemberCommentInfo.MemberCommentBean> commentData;
    /**
     * Last comment page held. It starts at 1 because the event supplies the first page, so the
     * first load-more asks for page 2.
     */
    private int curpage = 1;
    private DoctorHomePageInfo mDoctorInfoBean;
    /**
     * Set by onEvent from the doctor's member id, and sent by onLoadMoreRequested as the id for
     * more comments.
     */
    private String storeId = "";
    @Bind(R.id.tv_look_doctor_money)
    TextView tvLookDoctorMoney;
    @Bind(R.id.ll_look_doctor)
    LinearLayout llLookDoctor;
    @Bind(R.id.tv_freelance_work_money)
    TextView tvFreelanceWorkMoney;
    @Bind(R.id.ll_freelance_work)
    LinearLayout llFreelanceWork;
    @Bind(R.id.tv_activity_money)
    TextView tvActivityMoney;
    @Bind(R.id.ll_activity)
    LinearLayout llActivity;
    @Bind(R.id.ll_center_parent)
    LinearLayout llCenterParent;
    @Bind(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @Bind(R.id.recyclerView_service)
    RecyclerView recyclerViewService;
    @Bind(R.id.ll_subscribe_look_doctor_layout)
    LinearLayout llSubscribeLookDoctorLayout;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.home_doctor_info_hire_service_fgt;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onUserVisible() {
    }

    /**
     * Each handler opens DoctorSubscribeAty with the store id, a type and that service's price
     * string, and each type must stay paired with its price: 0 with the aptitude money, 1 with the
     * professions money, 2 with the lecture money.
     */
    public void initMultiClick() {
        llLookDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle = new Bundle();
                bundle.putString("storeId", mDoctorInfoBean.getDoctor_info().getStore_id());
                bundle.putInt("type", 0);
                bundle.putString("money", mDoctorInfoBean.getDoctor_info().getMember_aptitude_money());
                startActivity(DoctorSubscribeAty.class, bundle);
            }
        });
        llFreelanceWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle = new Bundle();
                bundle.putString("storeId", mDoctorInfoBean.getDoctor_info().getStore_id());
                bundle.putInt("type", 1);
                bundle.putString("money", mDoctorInfoBean.getDoctor_info().getMember_professions_money());

                startActivity(DoctorSubscribeAty.class, bundle);
            }
        });
        llActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle = new Bundle();
                bundle.putString("storeId", mDoctorInfoBean.getDoctor_info().getStore_id());
                bundle.putInt("type", 2);
                bundle.putString("money", mDoctorInfoBean.getDoctor_info().getMember_lecture_money());

                startActivity(DoctorSubscribeAty.class, bundle);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the view is built and unregistered in onDestroy, so events posted in
        // between reach onEvent.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe
    public void onEvent(DoctorHomePageInfo doctorHomePageInfo) {
        mDoctorInfoBean = doctorHomePageInfo;
        storeId = doctorHomePageInfo.getDoctor_info().getMember_id();
        if (mDoctorInfoBean != null) {
            setViewData();
        }
    }

    @Override
    public void initData() {
        context = getActivity();
        // The "0.00" pattern always gives two decimals, so a price of "12.5" is shown as "12.50".
        format = new DecimalFormat("0.00");
        // setViewData and initCommentInfo both use commentData and commentAdapter, so neither
        // works before this call.
        initAdapter();
        initMultiClick();
        mDoctorHomePagePresenterImp = new DoctorHomePagePresenterImpl(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            // Without a network, the adapter's load-more footer is put into its failed state on
            // each resume.
            commentAdapter.loadMoreFail();
        }
    }

    @Override
    public void initDoctorHomePageInfo(DoctorHomePageInfo doctorHomePageInfo) {

    }

    @Override
    public void initMoreInquiryInfo(List<InterrogationBean> interrogationList) {

    }

    @Override
    public void commitInquirySuccess() {

    }

    @Override
    public void commitAttentionSuccess() {

    }

    @Override
    public void initCommentInfo(MemberCommentInfo commentBean) {
        // An empty page ends paging without moving curpage, while a page with items advances
        // curpage and is appended. Example: with curpage 1, the request for "2" returns 10
        // comments, curpage becomes 2, and the next request asks for "3".
        if (Toolkit.listIsEmpty(commentBean.getMember_comment())) {
            commentAdapter.loadMoreEnd(false);
        } else {
            ++curpage;
            commentData.addAll(commentBean.getMember_comment());
            commentAdapter.loadMoreEnd(false);
            commentAdapter.loadMoreComplete();
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Sends storeId with curpage + 1 as a string, for example "2" while curpage is 1. curpage only
     * moves when initCommentInfo gets a non-empty page.
     */
    @Override
    public void onLoadMoreRequested() {
        //加载更多评论
        mDoctorHomePagePresenterImp.getMoreCommentInfo(storeId, "" + (curpage + 1));
    }

    @Override
    public void showProgress(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    private void setViewData() {
        // Each price is shown only when present. A null string leaves the text as it was, and a
        // non-numeric string makes Double.valueOf throw NumberFormatException.
        if (mDoctorInfoBean.getDoctor_info().getMember_aptitude_money() != null) {
            tvLookDoctorMoney.setText("" + format.format(Double.valueOf(mDoctorInfoBean.getDoctor_info().getMember_aptitude_money())));
        }
        if (mDoctorInfoBean.getDoctor_info().getMember_professions_money() != null) {
            tvFreelanceWorkMoney.setText("" + format.format(Double.valueOf(mDoctorInfoBean.getDoctor_info().getMember_professions_money())));
        }
        if (mDoctorInfoBean.getDoctor_info().getMember_lecture_money() != null) {
            tvActivityMoney.setText("" + format.format(Double.valueOf(mDoctorInfoBean.getDoctor_info().getMember_lecture_money())));
        }
        // The count comes from getMember_umber, not from commentData; for example, 12 is shown as
        // "服务评价(12)".
        tvCommentNumber.setText("服务评价(" + mDoctorInfoBean.getMember_umber() + ")");
        // The list is cleared and refilled from the event's comments, so a repeated event replaces
        // the rows instead of adding to them.
        commentData.clear();
        if (!Toolkit.listIsEmpty(mDoctorInfoBean.getMember_comment())) {
            commentData.addAll(mDoctorInfoBean.getMember_comment());
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
        }
        commentAdapter.notifyDataSetChanged();
        // Load-more is switched back on after the rebuild, so scrolling to the end reaches
        // onLoadMoreRequested again.
        commentAdapter.setEnableLoadMore(true);
    }

    private void initAdapter() {
        commentData = new ArrayList<>();
        commentAdapter = new CommentAdapter(R.layout.doctor_info_comment_item, commentData);
        recyclerViewService.setLayoutManager(new LinearLayoutManager(context));
        // Makes this fragment the load-more listener for recyclerViewService.
        commentAdapter.setOnLoadMoreListener(this, recyclerViewService);
        recyclerViewService.setAdapter(commentAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter subscriptions are released before the EventBus registration made in
        // onCreateView is removed.
        mDoctorHomePagePresenterImp.onUnsubscribe();
        EventBus.getDefault().unregister(this);
    }
}
