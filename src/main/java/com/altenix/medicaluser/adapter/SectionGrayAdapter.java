/*
 * Lists top-level options by name and highlights one row. convert marks a row selected when its
 * layout position equals the stored index, and setSelectorItem changes the index and rebinds all
 * rows.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.OptionsInfo;

import java.util.List;

public class SectionGrayAdapter extends BaseQuickAdapter<OptionsInfo.SysEnumBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is selected before any call. setSelectorItem(2) then rebinds
     * every row, and only the row at layout position 2 ends up selected.
     */
    private int index = 0;

    public SectionGrayAdapter(@LayoutRes int layoutResId, @Nullable List<OptionsInfo.SysEnumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsInfo.SysEnumBean item) {
        TextView tvItem = helper.getView(R.id.tv_section_one_item);
        tvItem.setText(item.getEname());

        if (index == helper.getLayoutPosition()) {
            tvItem.setSelected(true);
        } else {
            tvItem.setSelected(false);
        }
    }

    /**
     * 选中项
     */
    public void setSelectorItem(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
}
