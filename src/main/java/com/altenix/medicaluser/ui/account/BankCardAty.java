/*
 * Shows the user's bank cards and ZFB accounts in two lists inside one pull-to-refresh scroll
 * view. requestData, pull-to-refresh and later resumes all call getBankCardInfo. The presenter
 * drives the spinner through showProgress and hideProgress and refills both lists through
 * initBankListInfo. A card's options button opens a bottom sheet whose delete button sends one
 * delete request per card with isDel set. delBankCardSuccess then drops those cards from the list.
 * Tapping a ZFB entry opens ZFBAddAty with that entry's id.
 */
package com.altenix.medicaluser.ui.account;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.BankCardAdapter;
import com.altenix.medicaluser.adapter.BankCardZFBAdapter;
import com.altenix.medicaluser.entity.BankCardInfo;
import com.altenix.medicaluser.mvp.contract.BankCardContract;
import com.altenix.medicaluser.mvp.presenter.BankCardPresenterImpl;
import com.altenix.medicaluser.util.UserManger;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

public class BankCardAty extends BaseAty implements BankCardContract.View {
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView_bank)
    RecyclerView recyclerViewBank;
    @Bind(R.id.recyclerView_zfb)
    RecyclerView recyclerViewZFB;
    private BankCardAdapter mBankCardAdapter;
    private List<BankCardInfo.BankListBean> mBankCardList;
    private List<BankCardInfo.ZfbListBean> mZFBList;
    private BankCardZFBAdapter mBankCardZFBAdapter;
    private FormBotomDialogBuilder botomDialog;
    private BankCardPresenterImpl mBankCardPresenter;
    /**
     * Stays false until the first hideProgress. Until then onResume does not fetch and the scroll
     * view stays hidden; afterwards each resume reloads the lists.
     */
    private boolean isOnResume = false;
    // position of the card the options dialog was last opened for
    private int chosenPosition;

    @Override
    protected int getLayoutID() {
        return R.layout.mine_account_bank_card_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "银行卡", "新增");
        mBankCardList = new ArrayList<>();
        mZFBList = new ArrayList<>();
        mBankCardAdapter = new BankCardAdapter(R.layout.mine_bank_card_item, mBankCardList);
        setLinearVertcailAdapter(mBankCardAdapter, recyclerViewBank, true, "您还没有添加银行卡账户...");
        mBankCardZFBAdapter = new BankCardZFBAdapter(R.layout.mine_bank_card_item, mZFBList);
        setLinearVertcailAdapter(mBankCardZFBAdapter, recyclerViewZFB, true, "您还没有添加支付宝账户...");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        // The spinner scales in and travels from 0 to 100 px below the top.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, 100);
        scrollView.setVisibility(View.GONE);
        recyclerViewBank.setHasFixedSize(true);
        // With nested scrolling off, the NestedScrollView scrolls both lists as one page.
        recyclerViewBank.setNestedScrollingEnabled(false);
        recyclerViewZFB.setHasFixedSize(true);
        recyclerViewZFB.setNestedScrollingEnabled(false);

        mBankCardPresenter = new BankCardPresenterImpl(this);
    }

    @Override
    public void requestData() {
        mBankCardPresenter.getBankCardInfo(UserManger.getId());
    }

    @Override
    protected void netWorkFailure() {
        // Both adapters are told their load failed.
        mBankCardAdapter.loadMoreFail();
        mBankCardZFBAdapter.loadMoreFail();

    }

    @Override
    protected void initMultiClick() {
        // Takes the toolbar's last child as the right-hand "新增" action, which holds only while
        // initToolbar adds that view last.
        mToolbar.getChildAt(mToolbar.getChildCount() - 1).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(AccountAddAty.class, null);
            }
        });

        mBankCardAdapter.setOptionsListener(new BankCardAdapter.OnClickOptionsListener() {
            @Override
            public void onClickOptions(BankCardInfo.BankListBean data, int position) {
                chooseBankBottomDialog(position);
            }
        });
        mBankCardZFBAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cardId", mZFBList.get(position).getId());
                startActivity(ZFBAddAty.class, bundle);
            }
        });

        //下拉刷新开关
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Refresh is allowed only at scroll position 0, so pulling down in the middle of
                // the page scrolls instead of reloading.
                mSwipeRefreshLayout.setEnabled(scrollView.getScrollY() == 0);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBankCardPresenter.getBankCardInfo(UserManger.getId());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from AccountAddAty or ZFBAddAty after the first load reloads both lists.
        if (isOnResume)
            mBankCardPresenter.getBankCardInfo(UserManger.getId());
    }

    @Override
    public void showProgress(String msg) {
        // The message is ignored; only the refresh spinner signals loading.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        // Only the first completed load reveals the list and arms the reload in onResume.
        if (!isOnResume) {
            scrollView.setVisibility(View.VISIBLE);
            isOnResume = true;
        }

        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initBankListInfo(BankCardInfo bankCardBean) {
        // The lists are cleared and refilled in place because the adapters were built on these
        // same list objects.
        mBankCardList.clear();
        mBankCardList.addAll(bankCardBean.getBank_list());
        mBankCardAdapter.notifyDataSetChanged();
        mZFBList.clear();
        mZFBList.addAll(bankCardBean.getZfb_list());
        mBankCardZFBAdapter.notifyDataSetChanged();
    }

    @Override
    public void delBankCardSuccess() {
        // Walking backwards keeps indices stable while removing. For example, with flags at 1 and
        // 2 of 3 cards, i=2 and then i=1 are removed and card 0 remains.
        for (int i = mBankCardList.size() - 1; i >= 0; i--) {
            if (mBankCardList.get(i).isDel()) {
                mBankCardList.remove(i);
            }
        }
        mBankCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void delBankCardFailure() {

    }

    private void chooseBankBottomDialog(int position) {
        chosenPosition = position;
        // The sheet is built once and reused, so its listeners are set only in the else branch.
        if (botomDialog != null) {
            botomDialog.show();
        } else {
            botomDialog = new FormBotomDialogBuilder(this);
            View customView = getLayoutInflater().inflate(R.layout.choose_photo_layout, null, false);
            botomDialog.setFB_AddCustomView(customView);
            botomDialog.setCanceledOnTouchOutside(true);
            ((FButton) botomDialog.findViewById(R.id.fbtn_one)).setVisibility(View.GONE);
            ((FButton) botomDialog.findViewById(R.id.fbtn_two)).setText("删除");
            ((FButton) botomDialog.findViewById(R.id.fbtn_three)).setTextColor(getResources().getColor(R.color.text_light_black));
            botomDialog.findViewById(R.id.divider_height_1).setVisibility(View.GONE);


            botomDialog.findViewById(R.id.fbtn_two).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    requestDelBank();
                }
            });
            botomDialog.findViewById(R.id.fbtn_three).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    botomDialog.dismiss();
                    // Cancelling clears the chosen card's flag so a later delete does not include
                    // it.
                    mBankCardList.get(chosenPosition).setDel(false);
                }
            });
            botomDialog.show();
        }
    }

    // deletes every card marked for deletion
    private void requestDelBank() {
        // Sends one delete request for each flagged card; the rows stay in the list until
        // delBankCardSuccess removes them.
        for (int i = mBankCardList.size() - 1; i >= 0; i--) {
            if (mBankCardList.get(i).isDel()) {
                mBankCardPresenter.delBankCard(UserManger.getId(), mBankCardList.get(i).getId());
            }
        }
        // The sheet closes right away without waiting for the delete responses.
        botomDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending presenter work so no callbacks reach the destroyed screen.
        mBankCardPresenter.onUnsubscribe();
    }

}
