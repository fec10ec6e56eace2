/*
 * Binds doctor records for the doctor list: avatar, name, aptitude, average score, hospital,
 * department and skills. If no skill text is given, a fixed placeholder sentence is shown.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.DoctorLibInfo;

import java.util.List;

public class DoctorLibAdapter extends BaseQuickAdapter<DoctorLibInfo.StoreBean, BaseViewHolder>{
    public DoctorLibAdapter(@LayoutRes int layoutResId, @Nullable List<DoctorLibInfo.StoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorLibInfo.StoreBean item) {

        ((SimpleDraweeView)(helper.getView(R.id.sdv_doctor_face))).setImageURI(item.getMember_avatar());

        helper.setText(R.id.tv_doctor_name, item.getMember_names());
        helper.setText(R.id.tv_doctor_aptitude, item.getMember_aptitude());
        // Double.valueOf prints the average in double form, so a value of 5 shows as 5.0.
        helper.setText(R.id.tv_doctor_score, Double.valueOf(item.getAvg_score()) + "");
        helper.setText(R.id.tv_doctor_hospital, item.getMember_occupation());
        helper.setText(R.id.tv_doctor_office, item.getMember_ks());
        // When Toolkit.isEmpty reports no service text, a fixed no-skills sentence is shown after
        // the skills label.
        if(Toolkit.isEmpty(item.getMember_service())){
            helper.setText(R.id.tv_doctor_skill, "擅长:该医生暂无擅长技能");
        } else {
            helper.setText(R.id.tv_doctor_skill, "擅长:" + item.getMember_service());
        }
    }
}
