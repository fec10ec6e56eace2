/*
 * Shows recommended doctors as compact rows holding the avatar, a department label and the name.
 * The avatar string is parsed into a Uri before it is handed to the image view.
 */
package com.altenix.medicaluser.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.RecommendInfo;

import java.util.List;

public class DoctorFaceAdapter extends BaseQuickAdapter<RecommendInfo.StoreBean, BaseViewHolder>{
    public DoctorFaceAdapter(@LayoutRes int layoutResId, @Nullable List<RecommendInfo.StoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendInfo.StoreBean item) {

        ((SimpleDraweeView) helper.getView(R.id.sdv_attention_face)).setImageURI(Uri.parse(item.getMember_avatar()));

        // The label view holds the department field, not a title or rank.
        helper.setText(R.id.tv_doctor_label, item.getMember_ks());
        helper.setText(R.id.tv_doctor_name, item.getMember_names());
    }
}
