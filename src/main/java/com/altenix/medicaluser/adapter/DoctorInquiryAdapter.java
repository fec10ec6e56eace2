/*
 * Shows inquiry entries with a title and a doctor's reply that the user can expand and collapse.
 * The toggle state lives only in the look-detail button's text and selected flag. The item record
 * is never changed.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.android.frame.util.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.InterrogationBean;

import java.util.List;

public class DoctorInquiryAdapter extends BaseQuickAdapter<InterrogationBean, BaseViewHolder>{
    public DoctorInquiryAdapter(@LayoutRes int layoutResId, @Nullable List<InterrogationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterrogationBean item) {

        // Declared final because the click listener below changes their line limits.
        final TextView tvTitle = ((TextView) helper.getView(R.id.tv_inquiry_title));
        final TextView tvDesc = ((TextView) helper.getView(R.id.tv_inquiry_desc));
        tvTitle.setText(item.getMember_title());
        tvDesc.setText(item.getDoctor_content());

        final TextView tvLookDetail = ((TextView) helper.getView(R.id.tv_inquiry_look_detail));
        // OnMultiClickListener comes from the app's frame library, and the handler code goes in
        // onMultiClick.
        tvLookDetail.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The label text is the state: 查看详细 means collapsed, so a click expands the texts
                // to 2 and 5 lines. Any other label collapses them back to 1 and 2 lines.
                if (tvLookDetail.getText().toString().equals("查看详细")) {
                    tvTitle.setMaxLines(2);
                    tvDesc.setMaxLines(5);
                    tvLookDetail.setSelected(true);
                    tvLookDetail.setText("收起详细");
                } else {
                    tvTitle.setMaxLines(1);
                    tvDesc.setMaxLines(2);
                    tvLookDetail.setSelected(false);
                    tvLookDetail.setText("查看详细");
                }
            }
        });
    }
}
