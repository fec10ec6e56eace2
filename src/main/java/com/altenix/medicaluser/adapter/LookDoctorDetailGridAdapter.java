/*
 * Shows each image address from the list in the grid cell's imgv_upload view.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;

import java.util.List;

/**
 * 订单详情中的病情图片，只显示不可删除
 */
public class LookDoctorDetailGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LookDoctorDetailGridAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView imgvUpload = helper.getView(R.id.imgv_upload);
        imgvUpload.setImageURI(item);
        // The cell layout also has a delete button; it is hidden on every bind, so recycled cells
        // never show it and the pictures cannot be removed here.
        helper.getView(R.id.imgv_delete).setVisibility(View.GONE);
    }
}
