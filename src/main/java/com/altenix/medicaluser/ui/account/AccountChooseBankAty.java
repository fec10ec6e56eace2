/*
 * Lists the member's withdrawal accounts and returns the one tapped to the screen that started it.
 * initData builds the adapter over bankBeanList, and requestData asks MinePostConfig for the
 * accounts with request code 0. onSuccess refills bankBeanList when code 0 answers. A tap puts
 * that WithDrawInfo in the result under "bank" with RESULT_OK and finishes. Two buttons open the
 * bank-card and Alipay add screens. Because of the resume flag, later onResume calls fetch the
 * list again, so an account added there shows up on return.
 */
package com.altenix.medicaluser.ui.account;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.AccountChooseBankAdapter;
import com.altenix.medicaluser.entity.WithDrawInfo;
import com.altenix.medicaluser.mvp.api.MinePostConfig;
import com.altenix.medicaluser.util.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AccountChooseBankAty extends BaseAty {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_person_account_add)
    TextView tvPersonAccountAdd;
    @Bind(R.id.tv_person_alipay_add)
    TextView tvPersonAlipayAdd;

    /**
     * The adapter is built over this list, and item clicks index into it by position.
     */
    List<WithDrawInfo> bankBeanList;
    AccountChooseBankAdapter bankSelApt;

    @Override
    protected int getLayoutID() {
        return R.layout.mine_account_choose_bank_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择银行卡");
        setStatusBar();

        bankBeanList = new ArrayList<>();
        bankSelApt = new AccountChooseBankAdapter(R.layout.old_mine_bank_list_item1, bankBeanList);
        // Inflated with the RecyclerView's parent for layout params only. attachToRoot is false,
        // so the adapter can own it as its empty view.
        View p = getLayoutInflater().inflate(R.layout.empty_view_layout, (ViewGroup) recyclerView.getParent(), false);
        TextView t = (TextView) p.findViewById(R.id.tv_empty);
        t.setText("暂无更多信息...");
        bankSelApt.setEmptyView(p);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(bankSelApt);
        bankSelApt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes straight into bankBeanList, which assumes the adapter shows
                // items in list order.
                WithDrawInfo info = bankBeanList.get(position);
                Intent intent = new Intent();
                intent.putExtra("bank", info);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The request code 0 passed here is what the case 0 branch in onSuccess matches.
        new MinePostConfig().withdrawBank(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    protected void netWorkFailure() {

    }

    /**
     * 返回本页面时重新加载列表
     */
    boolean resume = false;

    @Override
    protected void onResume() {
        super.onResume();
        // resume starts false, so the first onResume only sets the flag and does not request.
        // Every later resume shows loading and requests again.
        if (resume) {
            showLoadingContent();
            new MinePostConfig().withdrawBank(UserManger.getUserInfo().getMember_id(), this, 0);
        }
        resume = true;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The list is cleared and refilled in place. The object the adapter was built with
                // stays the same one that item clicks read from.
                bankBeanList.clear();
                bankBeanList.addAll(AppJsonUtil.getArrayList(result, WithDrawInfo.class));
                bankSelApt.notifyDataSetChanged();
                break;
            default:
                break;
        }
        // The base handler runs after the list is updated, for every request code.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void initMultiClick() {
        tvPersonAccountAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(BankCardAddAty.class, null);
            }
        });
        tvPersonAlipayAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(ZFBAddAty.class, null);
            }
        });
    }
}
