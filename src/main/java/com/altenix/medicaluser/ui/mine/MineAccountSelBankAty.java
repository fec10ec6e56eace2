/*
 * Lists the user's bank cards so one can be picked and returned to the caller. requestData asks
 * the Mine client for the member's cards with request code 0, and onSuccess refills bankBeanList,
 * which the adapter also shows, then switches between the list and the empty text. Tapping a row
 * puts that card in the result under "bank" and finishes. After the screen has paused once, each
 * onResume reloads the list, so a card added on the add-card screen appears on return.
 */
package com.altenix.medicaluser.ui.mine;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.BankSelApt;
import com.altenix.medicaluser.bean.MineBankBean;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MineAccountSelBankAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.llv_listView)
    LinearListView llvListView;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    BankSelApt bankSelApt;
    /**
     * The adapter gets this same list instance, which is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the current data.
     */
    List<MineBankBean> bankBeanList;

    @Override
    public int getLayoutId() {
        return R.layout.mine_account_bank_sel_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "选择银行卡");
        bankBeanList = new ArrayList<>();
        bankSelApt = new BankSelApt(this, bankBeanList, R.layout.mine_account_bank_sel_item);
        bankSelApt.setIndex(0);
        llvListView.setAdapter(bankSelApt);
        llvListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // position indexes bankBeanList directly, which matches the adapter's rows because
                // both share the list.
                MineBankBean userBankBean = bankBeanList.get(position);
                Intent intent = new Intent();
                intent.putExtra("bank", userBankBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        Logger.i("UserManger.getUserInfo().getMember_id()==" + UserManger.getUserInfo().getMember_id());
        new Mine().pUserBankList(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    /**
     * Stays false until the first onPause, so the reload in onResume runs only when returning to
     * this screen and not when it is first shown.
     */
    boolean resume = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (resume) {
            showLoadingContent();
            new Mine().pUserBankList(UserManger.getUserInfo().getMember_id(), this, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resume = true;
    }

    @OnClick({R.id.tv_person_account_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_person_account_add:
                startActivity(MineBankAddAty.class, null);
                break;
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first keeps repeated loads from onResume from duplicating entries.
                bankBeanList.clear();
                bankBeanList.addAll(AppJsonUtil.getArrayList(result, MineBankBean.class));
                if (bankBeanList.size() > 0) {
                    bankSelApt.notifyDataSetChanged();
                    tvEmpty.setVisibility(View.GONE);
                    llvListView.setVisibility(View.VISIBLE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                    llvListView.setVisibility(View.GONE);
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
