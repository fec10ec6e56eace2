/*
 * Fills each health-article row with its title, view count, comment count and cover image, all
 * taken from the record.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.HealthListInfo;

import java.util.List;

public class HealthAdapter extends BaseQuickAdapter<HealthListInfo, BaseViewHolder>{
    public HealthAdapter(@LayoutRes int layoutResId, @Nullable List<HealthListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthListInfo item) {
        // The counts get fixed labels: an amount of 12 shows as 浏览量:12.
        helper.setText(R.id.tv_health_title, item.getInformation_title());
        helper.setText(R.id.tv_health_look_count, "浏览量:" + item.getInformation_amount());
        helper.setText(R.id.tv_health_comment, "留言:" + item.getInformation_comment());
        ((SimpleDraweeView) (helper.getView(R.id.sdv_health_icom))).setImageURI(item.getInformation_image());
    }
}
