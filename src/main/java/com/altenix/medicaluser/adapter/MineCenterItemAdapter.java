/*
 * Puts each side-menu label into tv_content; the caller chooses the item layout, which must
 * contain that view.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;

import java.util.List;

/**
 * 侧滑菜单的功能项
 */
public class MineCenterItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MineCenterItemAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
