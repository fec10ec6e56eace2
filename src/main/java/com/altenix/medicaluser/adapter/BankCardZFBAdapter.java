/*
 * Binds Alipay account records into the same row ids as the bank-card list, showing name, account
 * number and an ID line. The background is set unselected so these rows look different from bank
 * rows.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.BankCardInfo;

import java.util.List;

public class BankCardZFBAdapter extends BaseQuickAdapter<BankCardInfo.ZfbListBean, BaseViewHolder> {
    public BankCardZFBAdapter(@LayoutRes int layoutResId, @Nullable List<BankCardInfo.ZfbListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardInfo.ZfbListBean item) {
        // Set explicitly on each bind, so a recycled view always shows the unselected style here.
        helper.getView(R.id.relative_bank_bg).setSelected(false);
        ((TextView) helper.getView(R.id.tv_bank_username)).setText("姓名：" + item.getMem_name());
        ((TextView) helper.getView(R.id.tv_bank_num)).setText(item.getCard_num());
        ((TextView) helper.getView(R.id.tv_bank_name)).setText("ID：" + item.getName());
    }
}
