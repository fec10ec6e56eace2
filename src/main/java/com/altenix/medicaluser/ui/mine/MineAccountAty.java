/*
 * Account page that shows the current balance and a list of bill orders, and links to sub-screens.
 * requestData asks Mine.pUserAccount for the logged-in member's account with request code 0.
 * onSuccess parses the reply as AccountInfo, writes the available predeposit into the sum text,
 * and either fills the order list or shows the empty text. onClick maps five tapped views to
 * closing the page or opening the account management, withdrawal, bank card and bill history
 * screens.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.MineAccountOrderApt;
import com.altenix.medicaluser.entity.AccountInfo;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的账户
 */
public class MineAccountAty extends BaseAty {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.ll_mine_account_tx)
    LinearLayout llMineAccountTX;
    @Bind(R.id.ll_mine_account_bank)
    LinearLayout llMineAccountBank;
    @Bind(R.id.tv_mine_account_sum)
    TextView tvMineAccountSum;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.iv_order_history)
    ImageView ivOrderHistory;
    @Bind(R.id.listview)
    ListView listView;

    /**
     * This is the adapter's backing list, refilled in place on each successful reply.
     */
    List<AccountInfo.OrderBean> orderList;
    MineAccountOrderApt mineAccountOrderApt;

    @Override
    public int getLayoutId() {
        return R.layout.mine_account_aty;
    }

    @Override
    public void initData() {

        // The adapter is attached in initData, before requestData sends anything, so a reply
        // always finds it ready.
        orderList = new ArrayList<>();
        mineAccountOrderApt = new MineAccountOrderApt(this, orderList, R.layout.mine_account_order_child_item);
        listView.setAdapter(mineAccountOrderApt);

    }

    @Override
    public void requestData() {
        showLoadingContent();
        Mine m = new Mine();
        // This needs the stored user info for the member id. Code 0 is the only case onSuccess
        // handles.
        m.pUserAccount(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    @OnClick({R.id.tv_right_finish, R.id.iv_order_history, R.id.ll_mine_account_tx, R.id.ll_mine_account_bank, R.id.iv_back})
    public void onClick(View view) {
        // The ids here are the five that the binder hooks up to this method; any other id falls to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_finish:
                // The right-hand text opens the account management screen with no extras.
                startActivity(MineAccountManagerAty.class, null);
                break;
            case R.id.ll_mine_account_tx://提现
                startActivity(MineAccountWithDrawAty.class, null);
                break;
            case R.id.ll_mine_account_bank://银行卡
                startActivity(MineBankListAty.class, null);
                break;
            case R.id.iv_order_history://账单记录
                startActivity(MineAccountBillHistoryAty.class, null);
                break;
            default:
                break;
        }
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {

            case 0:
                // The whole reply is parsed as one AccountInfo; the balance comes from its money
                // part.
                AccountInfo mineAccountBean = AppJsonUtil.getObject(result, AccountInfo.class);
                AccountInfo.MoneyBean moneyBean = mineAccountBean.getMoney();
                //当前账户余额
                tvMineAccountSum.setText(moneyBean.getAvailable_predeposit());
                //账单记录
                if (mineAccountBean.getOrder().size() > 0) {
                    orderList.clear();
                    orderList.addAll(mineAccountBean.getOrder());
                    mineAccountOrderApt.notifyDataSetChanged();
                    tvEmpty.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                break;
        }

        super.onSuccess(result, call, response, what);
    }
}
