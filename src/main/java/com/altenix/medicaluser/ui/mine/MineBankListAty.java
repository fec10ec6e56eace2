/*
 * Shows the signed-in member's saved bank cards and lets the user delete one or open the add-card
 * screen. requestData, and onResume after any pause, request the list with request code 0, and
 * onSuccess refills the shared list in place. A row action arrives through intoActivity, which
 * records the card and, for code 0, opens a confirm dialog. Confirming sends a delete with code 1,
 * and onSuccess then drops that card from the adapter, so userBankBean links the dialog, the
 * request and its reply.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.altenix.medicaluser.view.ViewDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MineBankListAty extends BaseAty {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.llv_listView)
    LinearListView llvListView;
    /**
     * Backing list handed to the adapter in initData; it is refilled in place and never
     * reassigned.
     */
    List<MineBankBean> bankBeanList;
    BankSelApt bankApt;
    /**
     * Card chosen by the latest intoActivity call; the delete request and its success branch both
     * read it.
     */
    MineBankBean userBankBean;
    /**
     * Stays false until the first onPause, so the first onResume does not reload and only later
     * returns to this screen, for example from the add-card screen, fetch the list again.
     */
    boolean resume = false;

    @Override
    public int getLayoutId() {
        return R.layout.mine_bank_list_aty;
    }

    @Override
    public void initData() {
        bankBeanList = new ArrayList<>();
        bankApt = new BankSelApt(this, bankBeanList, R.layout.mine_bank_list_item);
        llvListView.setAdapter(bankApt);
        bankApt.setIndex(1);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes the reply to the list branch of onSuccess.
        new Mine().pUserBankList(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resume) {
            showLoadingContent();
            new Mine().pUserBankList(UserManger.getUserInfo().getMember_id(), this, 0);
            System.out.println("onResume他快");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resume = true;
        System.out.println("onPause");
    }

    @Override
    public void intoActivity(Object object, int what) {
        super.intoActivity(object, what);
        // The cast runs for every what value, so userBankBean is replaced even when no dialog
        // opens.
        userBankBean = (MineBankBean) object;
        switch (what) {
            case 0:
                HintDialog();
                break;
        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_right_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_finish:
                startActivity(MineBankAddAty.class, null);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first makes each reply replace the list rather than append to it; an
                // empty reply leaves an empty list.
                bankBeanList.clear();
                bankBeanList.addAll(AppJsonUtil.getArrayList(result, MineBankBean.class));
                bankApt.notifyDataSetChanged();
                break;
            case 1:
                // Removes the card stored when the dialog was opened; that field is not cleared
                // afterwards.
                bankApt.removeInfo(userBankBean);
                bankApt.notifyDataSetChanged();
                showToast("删除成功");
                break;
        }
        // The base handler runs after the screen-specific branch for every request code.
        super.onSuccess(result, call, response, what);
    }

    public void HintDialog() {

        final ViewDialog viewDialog;
        View view = LayoutInflater.from(this).inflate(R.layout.person_common_dialog, null);
        viewDialog = new ViewDialog(this, view, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(true);
        viewDialog.show();

        // The message view is looked up through the dialog, while the two buttons below are looked
        // up on the inflated view.
        TextView tvContent = (TextView) viewDialog.findViewById(R.id.tv_content);
        tvContent.setText("您确定删除该银行卡吗?");

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog("删除中");
                // Request code 1 routes the reply to the removal branch of onSuccess; the dialog
                // closes right after sending, without waiting for the reply.
                new Mine().pUserBankDelete(UserManger.getUserInfo().getMember_id(), userBankBean.getId(), MineBankListAty.this, 1);
                viewDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
            }
        });

    }

}
