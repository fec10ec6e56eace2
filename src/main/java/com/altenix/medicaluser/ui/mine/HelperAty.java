/*
 * Lists help articles. initData creates an empty list shared with HelperAdapter, and requestData
 * asks the presenter for entries of type "1". initHelperInfo then replaces the list's contents and
 * refreshes the adapter. Tapping a row opens HelperDetailAty with that row's article_id.
 * helperList backs the adapter, so it must be changed in place and never reassigned.
 */
package com.altenix.medicaluser.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.HelperAdapter;
import com.altenix.medicaluser.entity.HelperDetailInfo;
import com.altenix.medicaluser.entity.HelperInfo;
import com.altenix.medicaluser.mvp.contract.HelperContract;
import com.altenix.medicaluser.mvp.presenter.HelperPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 帮助中心界面
 */
public class HelperAty extends BaseAty implements HelperContract.View {

    private HelperPresenterImpl mHelperPresenterImpl;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private HelperAdapter helperAdapter;
    private List<HelperInfo> helperList;

    @Override
    protected int getLayoutID() {
        return R.layout.mine_helper_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "帮助中心");
        // This same list object goes to the adapter. Assigning a new list instead of mutating this
        // one would leave the adapter showing the old rows.
        helperList = new ArrayList<>();
        helperAdapter = new HelperAdapter(R.layout.mine_helper_item, helperList);
        setLinearVertcailAdapter(helperAdapter, recyclerView, true, "暂无帮助信息");
        // The presenter is created last, after the adapter it will eventually feed through
        // initHelperInfo.
        mHelperPresenterImpl = new HelperPresenterImpl(this);
    }

    @Override
    public void requestData() {
        // type 1用户 2医生
        mHelperPresenterImpl.getHelperInfo("1");
    }

    @Override
    protected void netWorkFailure() {
    }

    @Override
    protected void initMultiClick() {
        helperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes helperList directly. That holds because the adapter and this
                // click handler use the same list.
                bundle.putString("articleId", helperList.get(position).getArticle_id());
                startActivity(HelperDetailAty.class, bundle);
            }
        });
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

    @Override
    public void initHelperInfo(List<HelperInfo> helperInfos) {
        // clear followed by addAll replaces the old entries instead of appending, so a repeated
        // request does not duplicate rows. An empty reply leaves the list empty.
        helperList.clear();
        helperList.addAll(helperInfos);
        helperAdapter.notifyDataSetChanged();
    }

    @Override
    public void initHelperDetailInfo(HelperDetailInfo helperDetailInfo) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's pending requests so a late reply cannot reach this destroyed
        // screen.
        mHelperPresenterImpl.onUnsubscribe();
    }
}
