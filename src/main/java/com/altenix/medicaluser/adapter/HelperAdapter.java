/*
 * Shows each help entry's title in a row built from the layout id passed to the constructor.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.HelperInfo;

import java.util.List;

public class HelperAdapter extends BaseQuickAdapter<HelperInfo, BaseViewHolder> {
    public HelperAdapter(@LayoutRes int layoutResId, @Nullable List<HelperInfo> data) {
        super(layoutResId, data);
    }
    /**
     * Only the title is bound; the record's other fields are not shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, HelperInfo item) {
        helper.setText(R.id.tv_helper_title, item.getTitle());
    }
}
