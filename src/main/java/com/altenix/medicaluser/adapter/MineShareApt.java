/*
 * Share-sheet adapter whose row layout is fixed to mine_share_item, so callers pass only the
 * items.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.MineShareBean;

import java.util.List;

/**
 * Share targets of the share sheet: icon and name.
 */
public class MineShareApt extends CommonAdapter<MineShareBean> {

    public MineShareApt(Context context, List<MineShareBean> mList) {
        super(context, mList, R.layout.mine_share_item);
    }

    @Override
    public void convert(ViewHolder holder, MineShareBean item, int positon) {
        ImageView imgvShare = holder.getView(R.id.imgv_share);
        // getIconShare holds a drawable resource id, not a url, so it is set directly instead of
        // being loaded.
        imgvShare.setImageResource(item.getIconShare());
        holder.setTextViewText(R.id.tv_share_name, item.getShareName());
    }
}
