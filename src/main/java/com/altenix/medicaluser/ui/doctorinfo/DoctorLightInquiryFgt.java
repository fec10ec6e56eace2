/*
 * Shows a doctor's inquiry list with paged loading. The first page comes from a DoctorHomePageInfo
 * posted on the default EventBus: onEvents stores it, and setViewData copies getInterrogation()
 * into inquiryData and resets curpage to 1. Later pages are requested by doctorId through the
 * presenter when the list scrolls to its end, and initMoreInquiryInfo appends them. Each time the
 * fragment becomes visible again, the list is rebuilt from the stored event, which drops pages
 * loaded since.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.app.AlertDialog;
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
import com.altenix.medicaluser.adapter.DoctorInquiryAdapter;
import com.altenix.medicaluser.entity.DoctorHomePageInfo;
import com.altenix.medicaluser.entity.InterrogationBean;
import com.altenix.medicaluser.entity.MemberCommentInfo;
import com.altenix.medicaluser.mvp.contract.DoctorHomePageContract;
import com.altenix.medicaluser.mvp.presenter.DoctorHomePagePresenterImpl;
import com.altenix.medicaluser.util.NetWorkUtil;
import com.altenix.medicaluser.util.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//医师详情轻问诊页面
public class DoctorLightInquiryFgt extends BaseFragment implements DoctorHomePageContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    private Context context;
    private AlertDialog bottomInquiryDialog;
    /**
     * Created in initData with this fragment as its view, and used to fetch further inquiry pages.
     */
    private DoctorHomePagePresenterImpl mDoctorHomePagePresenterImp;
    private DoctorHomePageInfo mDoctorInfoBean;
    private DoctorInquiryAdapter doctorInquiryAdapter;
    /**
     * Backing list shared with doctorInquiryAdapter; setViewData and initMoreInquiryInfo change it
     * in place.
     */
    private List<InterrogationBean> inquiryData;
    private String storeId = "";
    /**
     * Member id of the doctor from the last event, sent as the id when loading more inquiries.
     */
    private String doctorId = "";
    /**
     * Last page held. A value of 1 means only the event's page is shown, so the next request is
     * for page 2.
     */
    private int curpage = 1;
    @Bind(R.id.recyclerView_inquiry)
    RecyclerView recyclerViewInquiry;
    @Bind(R.id.tv_input_inquiry_content)
    TextView tvInputInquiryContent;
    @Bind(R.id.ll_inquiry_content)
    LinearLayout llInquiryContent;
    @Bind(R.id.ll_inquiry_layout)
    LinearLayout llInquiryLayout;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.home_doctor_info_inquiry_fgt;
    }

    @Override
    public void requestData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the view is created and removed in onDestroy; events reach onEvents
        // only in between.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData() {
        context = getActivity();
        initAdapter();
        mDoctorHomePagePresenterImp = new DoctorHomePagePresenterImpl(this);
    }

    /**
     * Logs the inquiry count and then reads getInterrogation() again in setViewData; a null list
     * is logged as zero.
     */
    @Subscribe
    public void onEvents(DoctorHomePageInfo doctorHomePageInfo) {
        mDoctorInfoBean = doctorHomePageInfo;
        storeId = mDoctorInfoBean.getDoctor_info().getStore_id();
        doctorId = mDoctorInfoBean.getDoctor_info().getMember_id();
        Logger.i("list_size", mDoctorInfoBean.getInterrogation() == null ? 0 : mDoctorInfoBean.getInterrogation().size());
        if (mDoctorInfoBean != null) {
            setViewData();
        }
    }

    /**
     * Rebuilds the list from the last event each time the tab becomes visible, once an event has
     * arrived.
     */
    @Override
    public void onUserVisible() {
        if (mDoctorInfoBean != null) {
            setViewData();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void initDoctorHomePageInfo(DoctorHomePageInfo doctorHomePageInfo) {

    }

    @Override
    public void initCommentInfo(MemberCommentInfo commentBean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            doctorInquiryAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {
        inquiryData = new ArrayList<>();
        doctorInquiryAdapter = new DoctorInquiryAdapter(R.layout.doctor_info_inquiry_item, inquiryData);
        recyclerViewInquiry.setLayoutManager(new LinearLayoutManager(context));

        // The empty view is inflated against the list's parent for its layout params but not
        // attached to it, and shows the list_emptyview_comment text. The adapter shows it in place
        // of rows when it has no data.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view_layout,
                (ViewGroup) recyclerViewInquiry.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(R.string.list_emptyview_comment);
        doctorInquiryAdapter.setEmptyView(emptyView);

        // Scrolling recyclerViewInquiry to its end calls onLoadMoreRequested.
        doctorInquiryAdapter.setOnLoadMoreListener(this, recyclerViewInquiry);
        recyclerViewInquiry.setAdapter(doctorInquiryAdapter);
    }

    /**
     * Sends doctorId with curpage + 1 as a string, for example "2" right after setViewData.
     */
    @Override
    public void onLoadMoreRequested() {
        //加载更多轻问诊
        mDoctorHomePagePresenterImp.getMoreInquiryInfo(doctorId, "" + (curpage + 1));
    }

    @Override
    public void initMoreInquiryInfo(List<InterrogationBean> interrogationList) {
        // An empty page ends paging and leaves curpage unchanged, while a page with items advances
        // it. Example: with curpage 1, page "2" brings 5 items, inquiryData grows by 5, curpage
        // becomes 2, and the next request is for "3".
        if (Toolkit.listIsEmpty(interrogationList)) {
            doctorInquiryAdapter.loadMoreEnd(false);
        } else {
            ++curpage;
            inquiryData.addAll(interrogationList);
            doctorInquiryAdapter.loadMoreEnd(false);
            doctorInquiryAdapter.loadMoreComplete();
        }
        doctorInquiryAdapter.notifyDataSetChanged();
    }

    @Override
    public void commitInquirySuccess() {
        showToast("提交问诊成功,请等待医生回复");
        bottomInquiryDialog.dismiss();
    }

    @Override
    public void commitAttentionSuccess() {

    }

    /**
     * Left empty, so presenter progress calls show nothing on this fragment.
     */
    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    private void setViewData() {
        // Clearing the list and resetting curpage together keeps the next load-more request at
        // page 2 after each rebuild.
        inquiryData.clear();
        curpage = 1;
        Logger.i("list_size", mDoctorInfoBean.getInterrogation() == null ? 0 : mDoctorInfoBean.getInterrogation().size());
        // With no inquiries, tv_empty is shown and the list is hidden, and the reverse when there
        // are inquiries, so only one of the two is visible.
        if (!Toolkit.listIsEmpty(mDoctorInfoBean.getInterrogation())) {
            inquiryData.addAll(mDoctorInfoBean.getInterrogation());
            tvEmpty.setVisibility(View.GONE);
            recyclerViewInquiry.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            recyclerViewInquiry.setVisibility(View.GONE);
        }
        doctorInquiryAdapter.notifyDataSetChanged();
        // Re-enables load-more after each rebuild, even if paging had ended before.
        doctorInquiryAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
