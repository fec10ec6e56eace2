/*
 * Binds each child option's name to the row text and logs it with Logger.i. setSelectorItem stores
 * an index and rebinds every row through notifyDataSetChanged.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.OptionsInfo;
import com.orhanobut.logger.Logger;

import java.util.List;

public class SectionGray1Adapter extends BaseQuickAdapter<OptionsInfo.SysEnumBean.ChildBean, BaseViewHolder> {
    /**
     * Starts at -1, so no row index is stored until setSelectorItem is called.
     */
    private int index = -1;

    public SectionGray1Adapter(@LayoutRes int layoutResId, @Nullable List<OptionsInfo.SysEnumBean.ChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsInfo.SysEnumBean.ChildBean item) {
        TextView mItem = helper.getView(R.id.tv_section_two_item);
        mItem.setText(item.getEname());
        Logger.i("item.name",item.getEname());
    }

    /**
     * 选中项
     */
    public void setSelectorItem(int index) {
        this.index = index;
        // notifyDataSetChanged makes convert run again for each visible row.
        notifyDataSetChanged();
    }
}
