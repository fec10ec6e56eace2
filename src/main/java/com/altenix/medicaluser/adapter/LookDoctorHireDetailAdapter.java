/*
 * Fills one hired-doctor row with the same fields and view ids as the doctor detail list: avatar,
 * name, aptitude, occupation in the hospital field, department and price. Taps on the choose
 * button go to the adapter's item-child click listener, and the button's visibility is never
 * changed here.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.OrderChooseDoctorInfo;

import java.util.List;

public class LookDoctorHireDetailAdapter extends BaseQuickAdapter<OrderChooseDoctorInfo.StoreBean, BaseViewHolder> {
    public LookDoctorHireDetailAdapter(@LayoutRes int layoutResId, @Nullable List<OrderChooseDoctorInfo.StoreBean> data) {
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
        // A diff price of 120 displays as 120元.
        helper.setText(R.id.tv_doctor_price,item.getDiff_price()+"元");

        helper.addOnClickListener(R.id.tv_doctor_choose);
    }
}
