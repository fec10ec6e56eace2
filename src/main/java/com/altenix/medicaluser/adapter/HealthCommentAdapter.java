/*
 * Binds each comment on a health article to a row holding the commenter's avatar, name, comment
 * text and time, each taken straight from the record.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.HealthCommentInfo;

import java.util.List;

public class HealthCommentAdapter extends BaseQuickAdapter<HealthCommentInfo, BaseViewHolder>{
    public HealthCommentAdapter(@LayoutRes int layoutResId, @Nullable List<HealthCommentInfo> data) {
        super(layoutResId, data);
    }

    /**
     * The avatar string goes straight to the image view, and the three texts follow.
     */
    @Override
    protected void convert(BaseViewHolder helper, HealthCommentInfo item) {
        ((SimpleDraweeView)(helper.getView(R.id.sdv_user_face))).setImageURI(item.getMember_avatar());
        helper.setText(R.id.tv_user_name, item.getMember_name());
        helper.setText(R.id.tv_user_desc, item.getComment_content());
        helper.setText(R.id.tv_user_time, item.getComment_time());
    }
}
