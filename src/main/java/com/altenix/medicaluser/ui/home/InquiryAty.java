/*
 * Shows two pageable lists of inquiries on one swipe-refreshable screen: an all tab and the user's
 * own tab. From a row the user can follow a doctor, and from a bottom dialog the user can submit a
 * new question. Clicks and refresh or load-more gestures go through startPresenter to
 * InquiryAllPresenterImpl. Its results return through the InquiryAllContract.View callbacks, which
 * fill the lists, advance the page counters or flip a follow flag. The static CHOOSE_INQUERY picks
 * which tab refresh, load-more and follow results act on, and ITEM_INQUERY carries a clicked row
 * position from the follow request to its success callback.
 */
package com.altenix.medicaluser.ui.home;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.InquiryAllAdapter;
import com.altenix.medicaluser.adapter.InquiryMineAdapter;
import com.altenix.medicaluser.entity.InquiryAllInfo;
import com.altenix.medicaluser.entity.InquiryMineInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.contract.InquiryAllContract;
import com.altenix.medicaluser.mvp.presenter.InquiryAllPresenterImpl;
import com.altenix.medicaluser.ui.doctorinfo.DoctorInfoAty;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

public class InquiryAty extends BaseAty implements InquiryAllContract.View, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

  @Bind(R.id.tv_all_inquiry)
  TextView tvAllInquiry;
  @Bind(R.id.tv_mine_inquiry)
  TextView tvMineInquiry;
  @Bind(R.id.m_toolbar)
  Toolbar mToolbar;
  @Bind(R.id.recyclerView_all)
  RecyclerView recyclerViewAll;
  @Bind(R.id.recyclerView_mine)
  RecyclerView recyclerViewMine;
  @Bind(R.id.swipeRefresh)
  SwipeRefreshLayout mSwipeRefresh;
  @Bind(R.id.ll_top_layout)
  LinearLayout llTopLayout;
  @Bind(R.id.tv_input_inquiry_content)
  TextView tvInputInquiryContent;
  @Bind(R.id.ll_bottom_layout)
  LinearLayout llBottomLayout;

  private List<InquiryAllInfo> inquiryAllData;
  private List<InquiryMineInfo> inquiryMineData;
  private InquiryAllAdapter inquiryAllAdapter;
  private InquiryMineAdapter inquiryMineAdapter;
  /**
   * Counts the pages appended by load-more since the last refresh; the next load-more asks for
   * this value plus one.
   */
  private int curpageAll = 0;
  private int curpageMine = 0;
  /**
   * Built lazily by commitInquiry and kept for reuse; commitInquiryInfoSuccess dismisses it.
   */
  private AlertDialog bottomInquiryDialog;
  private InquiryAllPresenterImpl mInquiryAllPresenterImpl;
  /**
   * Set by the tab clicks and by both refresh callbacks, and read by onRefresh,
   * onLoadMoreRequested and commitAttentionSuccess to pick the list and adapter.
   */
  private static int CHOOSE_INQUERY = 0;//选择正在显示的问诊类型 0标识全部 1为我的
  /**
   * Written by a row's child click and read back in commitAttentionSuccess to find the row whose
   * follow state to flip.
   */
  private static int ITEM_INQUERY = 0;//选择item的num

  @Override
  protected int getLayoutID() {
    return R.layout.home_inquiry_aty;
  }

  /**
   * Builds both lists and adapters before the presenter, because requestData and the click
   * handlers use all of them. The All tab starts selected, with its list and the bottom input bar
   * visible.
   */
  @Override
  protected void initData() {
    initToolbarTitle(mToolbar);
    inquiryAllData = new ArrayList<>();
    inquiryAllAdapter = new InquiryAllAdapter(R.layout.home_inquiry_all_item, inquiryAllData);
    setLinearVertcailAdapter(inquiryAllAdapter, recyclerViewAll, true, "暂无问诊信息");
    inquiryAllAdapter.setOnLoadMoreListener(this, recyclerViewAll);
    inquiryMineData = new ArrayList<>();
    inquiryMineAdapter = new InquiryMineAdapter(R.layout.home_inquiry_mine_item, inquiryMineData);
    setLinearVertcailAdapter(inquiryMineAdapter, recyclerViewMine, true, "暂无我的问诊信息");
    inquiryMineAdapter.setOnLoadMoreListener(this, recyclerViewMine);

    mSwipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
    mSwipeRefresh.setProgressViewOffset(true, 0, 100);
    mSwipeRefresh.setOnRefreshListener(this);

    tvAllInquiry.setSelected(true);
    recyclerViewAll.setVisibility(View.VISIBLE);
    recyclerViewMine.setVisibility(View.GONE);
    llBottomLayout.setVisibility(View.VISIBLE);

    mInquiryAllPresenterImpl = new InquiryAllPresenterImpl(this);
  }

  @Override
  public void requestData() {
    // Only the All tab loads here; the Mine list stays empty until its tab is clicked or a refresh
    // runs on it.
    startPresenter(0, AppConfig.REFRESH_ACTION);
  }

  @Override
  protected void netWorkFailure() {
    // Marks the pending load-more on both adapters as failed, since either tab may have issued it.
    inquiryAllAdapter.loadMoreFail();
    inquiryMineAdapter.loadMoreFail();
  }

  @Override
  protected void initMultiClick() {
    tvAllInquiry.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        CHOOSE_INQUERY = 0;
        chooseInquiry(CHOOSE_INQUERY);
        // A fetch runs only when the list is empty, so switching back to a tab that already has
        // rows keeps them without a network call.
        if (Toolkit.listIsEmpty(inquiryAllData)) {
          startPresenter(CHOOSE_INQUERY, AppConfig.REFRESH_ACTION);
        }
      }
    });
    tvMineInquiry.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        CHOOSE_INQUERY = 1;
        chooseInquiry(CHOOSE_INQUERY);
        if (Toolkit.listIsEmpty(inquiryMineData)) {
          startPresenter(CHOOSE_INQUERY, AppConfig.REFRESH_ACTION);
        }
      }
    });
    inquiryAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is stored before the request so that commitAttentionSuccess can find the
        // row. The loading dialog shown here is closed by hideProgress.
        ITEM_INQUERY = position;
        showLoadingDialog("");
        mInquiryAllPresenterImpl.commitAttention(UserManger.getId(),
            inquiryAllData.get(position).getDoctor_member_id());
      }
    });

    inquiryMineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ITEM_INQUERY = position;
        showLoadingDialog("");
        mInquiryAllPresenterImpl.commitAttention(UserManger.getId(),
            inquiryMineData.get(position).getDoctor_member_id());
      }
    });

    inquiryAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Only All rows open the doctor page; the bundle carries the row's store id under the key
        // "storeId".
        bundle.putString("storeId", inquiryAllData.get(position).getStore_id());
        Logger.i("storeId", inquiryAllData.get(position).getDoctor_member_id());
        startActivity(DoctorInfoAty.class, bundle);
      }
    });

    tvInputInquiryContent.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        commitInquiry();
      }
    });
  }

  /**
   * 初始化Toolbar,带返回按钮的页面调用
   */
  public void initToolbarTitle(Toolbar toolbar) {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    toolbar.setNavigationOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        finish();
      }
    });
  }

  @Override
  public void showProgress(String msg) {
    mSwipeRefresh.setRefreshing(true);// 显示进度条
  }

  @Override
  public void hideProgress() {
    mSwipeRefresh.setRefreshing(false);
    // Besides stopping the refresh spinner, this closes the loading dialog opened by a follow
    // click.
    dismissLoadingDialog();
  }

  @Override
  public void showMsg(String msg) {
    showToast(msg);
  }

  @Override
  public void initInquiryAllInfo(List<InquiryAllInfo> allInfoList) {
    // A refresh result for All resets its page counter to 0, so the next load-more asks for page
    // "1". It also makes All the current tab and shows its list and bottom bar.
    CHOOSE_INQUERY = 0;
    curpageAll = 0;
    recyclerViewAll.setVisibility(View.VISIBLE);
    recyclerViewMine.setVisibility(View.GONE);
    llBottomLayout.setVisibility(View.VISIBLE);
    inquiryAllData.clear();
    inquiryAllData.addAll(allInfoList);
    inquiryAllAdapter.notifyDataSetChanged();
    // Load-more is switched back on here because onRefresh turned it off for this tab.
    inquiryAllAdapter.setEnableLoadMore(true);
  }

  @Override
  public void initInquiryMineInfo(List<InquiryMineInfo> mineInfoList) {
    // The Mine refresh result mirrors the All one: it resets the page counter, makes Mine current,
    // and hides the bottom input bar.
    CHOOSE_INQUERY = 1;
    curpageMine = 0;
    recyclerViewAll.setVisibility(View.GONE);
    recyclerViewMine.setVisibility(View.VISIBLE);
    llBottomLayout.setVisibility(View.GONE);
    inquiryMineAdapter.setEnableLoadMore(true);
    inquiryMineData.clear();
    inquiryMineData.addAll(mineInfoList);
    inquiryMineAdapter.notifyDataSetChanged();
    inquiryMineAdapter.setEnableLoadMore(true);
  }

  /**
   * An empty page ends loading until the next refresh; the counter advances only when rows arrive,
   * and only then is load-more armed again for the next page.
   */
  @Override
  public void loadMoreInquiryAllInfo(List<InquiryAllInfo> allInfoList) {
    if (!Toolkit.listIsEmpty(allInfoList)) {
      curpageAll++;
      inquiryAllData.addAll(allInfoList);
      inquiryAllAdapter.loadMoreEnd(false);
      inquiryAllAdapter.loadMoreComplete();
    } else {
      inquiryAllAdapter.loadMoreEnd(false);
    }
    inquiryAllAdapter.notifyDataSetChanged();
    // Swipe refresh, turned off in onLoadMoreRequested, is turned back on whether or not rows
    // arrived.
    mSwipeRefresh.setEnabled(true);
  }

  @Override
  public void loadMoreInquiryMineInfo(List<InquiryMineInfo> mineInfoList) {
    // Same paging as the All tab. With curpageMine at 0 the request asked for "1"; a non-empty
    // page moves the counter to 1, so the next request asks for "2".
    if (!Toolkit.listIsEmpty(mineInfoList)) {
      curpageMine++;
      inquiryMineData.addAll(mineInfoList);
      inquiryMineAdapter.loadMoreEnd(false);
      inquiryMineAdapter.loadMoreComplete();
    } else {
      inquiryMineAdapter.loadMoreEnd(false);
    }
    inquiryMineAdapter.notifyDataSetChanged();
    mSwipeRefresh.setEnabled(true);
  }

  @Override
  public void commitAttentionSuccess() {
    // All rows hold follow as a string and Mine rows hold it as an int. In both cases "1"/1 flips
    // to "0"/0, and any other value becomes "1"/1.
    if (CHOOSE_INQUERY == 0) {
      if (inquiryAllData.get(ITEM_INQUERY).getFollow().equals("1")) {
        inquiryAllData.get(ITEM_INQUERY).setFollow("0");
      } else {
        inquiryAllData.get(ITEM_INQUERY).setFollow("1");
      }
      inquiryAllAdapter.notifyDataSetChanged();
    } else {
      if (inquiryMineData.get(ITEM_INQUERY).getFollow() == 1) {
        inquiryMineData.get(ITEM_INQUERY).setFollow(0);
      } else {
        inquiryMineData.get(ITEM_INQUERY).setFollow(1);
      }
      inquiryMineAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void commitInquiryInfoSuccess() {
    // This dialog exists here because commitInquiryInfo is only called from its commit button.
    bottomInquiryDialog.dismiss();
    final MaterialDialog dialog = new MaterialDialog.Builder(this)
        .customView(R.layout.home_create_inquiry_dialog, false).show();
    dialog.setCanceledOnTouchOutside(false);//点击框体不消失
    View v = dialog.getCustomView();
    v.findViewById(R.id.fbtn_sure).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
  }

  @Override
  public void onRefresh() {
    startPresenter(CHOOSE_INQUERY, AppConfig.REFRESH_ACTION);
    // Load-more on the refreshed tab's adapter stays off while its refresh runs, so a page request
    // cannot race the reset list; its refresh result turns it back on.
    if (CHOOSE_INQUERY == 1) {
      inquiryMineAdapter.setEnableLoadMore(false);
    } else {
      inquiryAllAdapter.setEnableLoadMore(false);
    }
  }

  @Override
  public void onLoadMoreRequested() {
    // Pull-to-refresh is blocked while a page loads; both loadMore callbacks turn it back on.
    mSwipeRefresh.setEnabled(false);
    startPresenter(CHOOSE_INQUERY, AppConfig.LOAD_MORD_ACTION);
  }

  /**
   * Changes only the tab selection and visibility, without fetching. The bottom input bar is
   * visible only with the All tab.
   */
  void chooseInquiry(int what) {
    if (what == 0) {
      tvAllInquiry.setSelected(true);
      tvMineInquiry.setSelected(false);
      recyclerViewAll.setVisibility(View.VISIBLE);
      recyclerViewMine.setVisibility(View.GONE);
      llBottomLayout.setVisibility(View.VISIBLE);
    } else {
      tvAllInquiry.setSelected(false);
      tvMineInquiry.setSelected(true);
      recyclerViewAll.setVisibility(View.GONE);
      recyclerViewMine.setVisibility(View.VISIBLE);
      llBottomLayout.setVisibility(View.GONE);
    }
  }

  void startPresenter(int what, int action) {
    if (what == 0) {
      // A refresh passes an empty page string, while load-more passes the next page number as
      // text. For example, with curpageAll at 2 the request asks for "3".
      if (action == AppConfig.REFRESH_ACTION) {
        mInquiryAllPresenterImpl.getInquiryAllInfo(UserManger.getId(), "", action);
      } else if (action == AppConfig.LOAD_MORD_ACTION) {
        mInquiryAllPresenterImpl
            .getInquiryAllInfo(UserManger.getId(), curpageAll + 1 + "", action);
      }
      Logger.i("请求的所有问诊");
    } else if (what == 1) {
      if (action == AppConfig.REFRESH_ACTION) {
        mInquiryAllPresenterImpl.getInquiryMineInfo(UserManger.getId(), "", action);
      } else if (action == AppConfig.LOAD_MORD_ACTION) {
        mInquiryAllPresenterImpl
            .getInquiryMineInfo(UserManger.getId(), curpageMine + 1 + "", action);
      }
      Logger.i("请求的个人问诊");
    }
  }

  void commitInquiry() {
    // The dialog is built once; later calls show the same dialog again, so the text field keeps
    // whatever was typed before.
    if (bottomInquiryDialog != null) {
      bottomInquiryDialog.show();
      return;
    }
    bottomInquiryDialog = new AlertDialog.Builder(this).create();
    // show() runs before setContentView because AlertDialog installs its own layout when first
    // shown, which would replace a content view set earlier.
    bottomInquiryDialog.show();
    Window window = bottomInquiryDialog.getWindow();
    window.setContentView(R.layout.order_commit_appeal_dialog);
    window.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    // The dialog spans the full width at the bottom, sizes to its content, asks for the soft
    // keyboard, and dims the screen behind it.
    params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
    params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    window.setAttributes(params);
    window.setWindowAnimations(R.style.dialog_tran);
    window.setBackgroundDrawableResource(android.R.color.transparent);

    final TextView tvContentLength = (TextView) window.findViewById(R.id.tv_content_length);
    final EditText editInputContent = (EditText) window.findViewById(R.id.edit_input_content);
    tvContentLength.setText("0/60");
    editInputContent.setHint("请在此填写您的问题...");
    editInputContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // After every edit the counter shows the current length over 60; for example, 12 typed
        // characters show "12/60".
        tvContentLength.setText(editable.length() + "/" + 60);
      }
    });

    FButton fbtnCommitAppeal = (FButton) window.findViewById(R.id.fbtn_commit_appeal);
    fbtnCommitAppeal.setButtonColor(getResources().getColor(R.color.fbutton_blue));

    window.findViewById(R.id.fbtn_commit_appeal).setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        // Sends the user id, the typed text and an empty third argument. On success,
        // commitInquiryInfoSuccess closes this dialog and shows a confirmation.
        mInquiryAllPresenterImpl
            .commitInquiryInfo(UserManger.getId(), editInputContent.getText().toString(), "");
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mInquiryAllPresenterImpl.onUnsubscribe();
  }
}
