/*
 * Binds one inquiry record per row: the member's title always, plus a doctor reply block that is
 * shown only for a doctor id other than empty or "0" with a nonempty reply, in which case the hint
 * is hidden. Each bind also installs a click listener on the detail button. That listener toggles
 * the row's text views between a one-line collapsed form and an expanded form, and the button's
 * own label is the only record of which form is showing.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.InquiryMineInfo;

import java.util.List;

public class InquiryMineAdapter extends BaseQuickAdapter<InquiryMineInfo, BaseViewHolder> {
    public InquiryMineAdapter(@LayoutRes int layoutResId, @Nullable List<InquiryMineInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, InquiryMineInfo item) {
        TextView tvInquiryMineHint = helper.getView(R.id.tv_inquiry_mine_hint);
        LinearLayout llInquiryDoctorLayout = helper.getView(R.id.ll_inquiry_doctor_layout);
        // The hint starts visible on every bind; an empty doctor id hides the doctor block.
        tvInquiryMineHint.setVisibility(View.VISIBLE);
        // Toolkit.isEmpty on the doctor id decides the first exit; in this branch and the next,
        // the hint keeps the VISIBLE set above.
        if(Toolkit.isEmpty(item.getDoctor_member_id())){
            llInquiryDoctorLayout.setVisibility(View.GONE);

        }else {
            // A doctor id of "0" counts as no doctor, and so does a reply with no content.
            if(item.getDoctor_member_id().equals("0") || Toolkit.isEmpty(item.getDoctor_content())){
                llInquiryDoctorLayout.setVisibility(View.GONE);
            }else {
                helper.setText(R.id.tv_doctor_name, "" + item.getMember_name());
                helper.setText(R.id.tv_doctor_hospital, "" + item.getHospital_name());
                helper.setText(R.id.tv_doctor_office, "" + item.getMember_ks());
                helper.setText(R.id.tv_doctor_aptitude, "" + item.getMember_aptitude());
                helper.setText(R.id.tv_inquiry_desc, "" + item.getDoctor_content());

                SimpleDraweeView sdvFave = helper.getView(R.id.sdv_doctor_face);
                sdvFave.setImageURI("" + item.getMember_avatar());
                // Only a follow value of exactly 1 gets the "已关注" label; 0 or any other value
                // shows "关注".
                if(item.getFollow() == 1){
                    helper.setText(R.id.tv_doctor_attention, "已关注");
                }else {
                    helper.setText(R.id.tv_doctor_attention, "关注");
                }

                // Taps on the follow button go to the adapter's item-child click listener, so the
                // screen that owns the adapter handles them.
                helper.addOnClickListener(R.id.tv_doctor_attention);
                // The doctor block and the hint are made mutually exclusive only in this branch.
                llInquiryDoctorLayout.setVisibility(View.VISIBLE);
                tvInquiryMineHint.setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.tv_inquiry_mine_title, "" + item.getMember_title());

        final TextView tvLookDetail = helper.getView(R.id.tv_inquiry_look_detail);
        tvLookDetail.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The label text is the toggle state: the row expands only when the label reads
                // exactly "查看详细", so the layout's first label must match that string. Expanding
                // lifts four text views to 100 lines and the hospital to 3, selects the button and
                // switches the label to "收起详细".
                if (tvLookDetail.getText().toString().equals("查看详细")){
                    ((TextView) helper.getView(R.id.tv_inquiry_mine_title)).setMaxLines(100);
                    ((TextView) helper.getView(R.id.tv_inquiry_mine_hint)).setMaxLines(100);
                    ((TextView) helper.getView(R.id.tv_inquiry_title)).setMaxLines(100);
                    ((TextView) helper.getView(R.id.tv_inquiry_desc)).setMaxLines(100);
                    ((TextView) helper.getView(R.id.tv_doctor_hospital)).setMaxLines(3);
                    tvLookDetail.setSelected(true);
                    tvLookDetail.setText("收起详细");
                }else {
                    ((TextView) helper.getView(R.id.tv_inquiry_mine_title)).setMaxLines(1);
                    ((TextView) helper.getView(R.id.tv_inquiry_mine_hint)).setMaxLines(1);
                    ((TextView) helper.getView(R.id.tv_inquiry_title)).setMaxLines(1);
                    ((TextView) helper.getView(R.id.tv_inquiry_desc)).setMaxLines(1);
                    ((TextView) helper.getView(R.id.tv_doctor_hospital)).setMaxLines(1);
                    // Any other label cuts all five views back to one line, deselects the button
                    // and restores the label so the next tap expands again.
                    tvLookDetail.setSelected(false);
                    tvLookDetail.setText("查看详细");
                }
            }
        });
    }
}
