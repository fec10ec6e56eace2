/*
 * Binds bank cards in one of two modes chosen by setIndex. Mode 0 shows the card name with its
 * last four digits; mode 1 shows the name, the full number and a delete action. Delete clicks go
 * to the host BaseAty through intoActivity with code 0, so the context must be a BaseAty.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;
import android.view.View;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.MineBankBean;
import com.altenix.medicaluser.ui.BaseAty;

import java.util.List;

public class BankSelApt extends CommonAdapter<MineBankBean> {

    BaseAty baseAty;

    public BankSelApt(Context context, List<MineBankBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        baseAty = (BaseAty) context;
    }

    /**
     * Display mode, 0 by default; other values besides 0 and 1 bind nothing. setIndex does not
     * refresh the list, so call it before binding or refresh afterwards.
     */
    int activity = 0;

    public void setIndex(int index) {
        activity = index;
    }

    @Override
    public void convert(ViewHolder holder, final MineBankBean item, int positon) {
        if (activity == 0) {//我的银行卡
            String num = item.getCard_num();
            // Keeps the last four characters: for a 16-character number, substring(12, 16) returns
            // the final four; the number needs at least four characters.
            num = num.substring(num.length() - 4, num.length());
            holder.setTextViewText(R.id.tv_mine_bank_num, item.getName() + "    (尾号" + num + ")");
        } else if (activity == 1) {
            holder.setTextViewText(R.id.tv_mine_bank_name, item.getName());
            holder.setTextViewText(R.id.tv_mine_bank_num, item.getCard_num());
            View.OnClickListener ol = new View.OnClickListener() {
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_mine_deleteBank://删除
                            baseAty.intoActivity(item, 0);
                            break;
                    }
                }
            };
            holder.setOnClick(R.id.tv_mine_deleteBank, ol);
        }
    }
}
