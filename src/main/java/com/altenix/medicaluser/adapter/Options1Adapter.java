/*
 * Lists the hospitals a filter found and shows only hospital_name, in tv_bank_label, the same
 * label id that SearchHistoryAdapter's single-line rows use.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.HospitalInfo;

import java.util.List;

/**
 * 筛选中按等级/类型查到的医院
 */
public class Options1Adapter extends BaseQuickAdapter<HospitalInfo, BaseViewHolder> {
    public Options1Adapter(@LayoutRes int layoutResId, @Nullable List<HospitalInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalInfo item) {
        helper.setText(R.id.tv_bank_label, item.getHospital_name());
    }
}
