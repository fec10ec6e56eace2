/*
 * Binds one hospital selection option per row by writing its description into the tv_bank_label
 * text view; nothing else of the option is shown and no click handling is added.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.OptionsInfo;

import java.util.List;

public class OptionsAdapter extends BaseQuickAdapter<OptionsInfo.HositpalBean.SelectionBean, BaseViewHolder> {
    public OptionsAdapter(@LayoutRes int layoutResId, @Nullable List<OptionsInfo.HositpalBean.SelectionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsInfo.HositpalBean.SelectionBean item) {
        helper.setText(R.id.tv_bank_label,item.getDesc());
    }
}
