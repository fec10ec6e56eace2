/*
 * Fills each coupon row with a spend-threshold sentence, a validity period, the amount with a yuan
 * sign, and the type name. All texts come straight from the coupon record.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.CouponsInfo;

import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<CouponsInfo, BaseViewHolder> {

    public CouponsAdapter(@LayoutRes int layoutResId, @Nullable List<CouponsInfo> data) {
        super(layoutResId, data);
    }


    /**
     * The validity line joins the two times with a hyphen: add time A and end time B display as
     * 有效期:A-B.
     */
    @Override
    protected void convert(BaseViewHolder helper, CouponsInfo item) {
        ((TextView) helper.getView(R.id.tv_coupon_desc)).setText("满" + item.getConsumption() + "元可折扣抵用");
        ((TextView) helper.getView(R.id.tv_coupon_use_time)).setText("有效期:" + item.getAdd_time()+"-"+item.getJie_time());
        ((TextView) helper.getView(R.id.tv_coupon_price)).setText("¥" + item.getMoney());
        ((TextView) helper.getView(R.id.tv_coupon_type)).setText(item.getType_name());
    }
}
