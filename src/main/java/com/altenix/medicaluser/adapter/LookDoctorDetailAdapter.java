/*
 * Fills one doctor row for choosing a doctor: avatar, name, aptitude, occupation shown in the
 * hospital field, department and price. Taps on the choose button go to the adapter's item-child
 * click listener, and each item decides whether that button is shown.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.OrderChooseDoctorInfo;

import java.util.List;

public class LookDoctorDetailAdapter extends BaseQuickAdapter<OrderChooseDoctorInfo.StoreBean, BaseViewHolder> {
    public LookDoctorDetailAdapter(@LayoutRes int layoutResId, @Nullable List<OrderChooseDoctorInfo.StoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderChooseDoctorInfo.StoreBean item) {
        SimpleDraweeView face = helper.getView(R.id.sdv_doctor_face);
        face .setImageURI(item.getStore_avatar());
        helper.setText(R.id.tv_doctor_name,item.getMember_names());
        helper.setText(R.id.tv_doctor_aptitude,item.getMember_aptitude());
        helper.setText(R.id.tv_doctor_hospital,item.getMember_occupation());
        helper.setText(R.id.tv_doctor_office,item.getMember_ks());
        // The price gets the 元 suffix, so a diff price of 50 shows as 50元.
        helper.setText(R.id.tv_doctor_price,item.getDiff_price()+"元");

        helper.addOnClickListener(R.id.tv_doctor_choose);

        // isItemVisible() returning true hides the choose button and false shows it. Both branches
        // set visibility on every bind, so a recycled row never keeps the previous item's state.
        if(item.isItemVisible()){
            helper.getView(R.id.tv_doctor_choose).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_doctor_choose).setVisibility(View.VISIBLE);
        }
    }
}
