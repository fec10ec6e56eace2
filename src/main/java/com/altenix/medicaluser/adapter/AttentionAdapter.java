/*
 * Fills each followed-doctor row from its record: the avatar image, a label value, and the name,
 * aptitude, occupation and service texts. Rows come from the layout id passed to the constructor,
 * and BaseQuickAdapter calls convert per item.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.AttentionInfo;

import java.util.List;

public class AttentionAdapter extends BaseQuickAdapter<AttentionInfo, BaseViewHolder> {
    public AttentionAdapter(@LayoutRes int layoutResId, @Nullable List<AttentionInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionInfo item) {
        ((SimpleDraweeView) helper.getView(R.id.sdv_attention_face)).setImageURI(item.getMember_avatar());

        // Appending "" turns whatever getFs returns into a string before it is passed to setText.
        helper.setText(R.id.tv_attention_label, item.getFs() + "");
        helper.setText(R.id.tv_attention_name, item.getMember_names());
        helper.setText(R.id.tv_attention_position, item.getMember_aptitude());
        helper.setText(R.id.tv_attention_hospital, item.getMember_occupation());
        // The service text is shown after a fixed skills label, so an item with service X displays
        // as 擅长:X.
        helper.setText(R.id.tv_attention_skill, "擅长:" + item.getMember_service());
    }
}
