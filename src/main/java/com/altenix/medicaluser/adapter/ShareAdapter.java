/*
 * Binds each ShareBean's name to tv_share_name and its icon, a drawable resource id, to
 * imgv_share_icon; unlike MineShareApt, it lets the caller pick the row layout.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.ShareBean;

import java.util.List;

/**
 * 分享平台：图标和名称
 */
public class ShareAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {
    public ShareAdapter(@LayoutRes int layoutResId, @Nullable List<ShareBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        helper.setText(R.id.tv_share_name, item.getShareName());
        ImageView imgvShareIcon = helper.getView(R.id.imgv_share_icon);
        imgvShareIcon.setImageResource(item.getIconShare());
    }
}
