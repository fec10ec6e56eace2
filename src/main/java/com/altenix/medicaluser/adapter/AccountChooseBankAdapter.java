/*
 * Binds each withdrawal account record to one row of a bank-account chooser, writing the account
 * name, holder name and card number into the row layout given to the constructor.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.WithDrawInfo;

import java.util.List;

public class AccountChooseBankAdapter extends BaseQuickAdapter<WithDrawInfo, BaseViewHolder>{
    public AccountChooseBankAdapter(@LayoutRes int layoutResId, @Nullable List<WithDrawInfo> data) {
        super(layoutResId, data);
    }


    /**
     * BaseQuickAdapter calls this for every row it binds, so all three texts are overwritten each
     * time a recycled row is reused.
     */
    @Override
    protected void convert(BaseViewHolder helper, WithDrawInfo item) {
        helper.setText(R.id.tv_mine_bank_name, item.getName());
        helper.setText(R.id.tv_mine_user_name, item.getMem_name());
        helper.setText(R.id.tv_mine_bank_num, item.getCard_num());
    }
}
