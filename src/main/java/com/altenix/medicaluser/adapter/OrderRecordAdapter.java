/*
 * Fills one account record row with finish time, record number, signed amount, record type and the
 * second finish-time field, each read straight from the order bean.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.AccountInfo;

import java.util.List;

public class OrderRecordAdapter extends BaseQuickAdapter<AccountInfo.OrderBean, BaseViewHolder> {
    public OrderRecordAdapter(@LayoutRes int layoutResId, @Nullable List<AccountInfo.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountInfo.OrderBean item) {
        TextView tv_account_time = helper.getView(R.id.tv_account_time);
        tv_account_time.setText(item.getFinnshed_time());
        TextView tv_account_orderNum = helper.getView(R.id.tv_account_orderNum);
        tv_account_orderNum.setText(item.getLog_sn());
        TextView tv_account_money = helper.getView(R.id.tv_account_money);
        // The amount text joins symbol, amount and 元 with no spacing, so a symbol of "+" and an
        // amount of 12.5 display as +12.5元.
        tv_account_money.setText(item.getSymbol()+item.getOrder_amount()+"元");
        helper.setText(R.id.tv_order_type,item.getLg_type());
        helper.setText(R.id.tv_account_minute,item.getFinnshed_times());
    }
}
