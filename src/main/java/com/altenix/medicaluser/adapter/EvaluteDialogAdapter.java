/*
 * Lists comment tags in a dialog as tappable texts. Each tap flips the tag's own is_sel flag and
 * redraws the list. Because no other tag is cleared, several tags can be selected at the same
 * time.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.GetCommentBean;

import java.util.List;

public class EvaluteDialogAdapter extends CommonAdapter<GetCommentBean> {
    public EvaluteDialogAdapter(Context context, List<GetCommentBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final GetCommentBean item, int positon) {

        TextView textView = (TextView) holder.getView(R.id.tv_content);

        textView.setText(item.getEname());

        // The view's selected state is read back from the model on every bind, so recycled views
        // never keep a stale highlight.
        if (item.is_sel()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle changes the model, not the view. notifyDataSetChanged then rebinds
                // every row, and convert applies the new selected state.
                if (item.is_sel()) {
                    item.setIs_sel(false);
                } else {
                    item.setIs_sel(true);
                }
                notifyDataSetChanged();
            }
        });

    }
}
