/*
 * Shows all inquiries with the doctor's details, a follow button whose clicks are routed through
 * BaseQuickAdapter's child-click mechanism, and an expand/collapse toggle. Text fields are turned
 * into strings by concatenation before display. The toggle state is kept in the button's text, and
 * the handler finds the row's views through the captured holder.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.android.frame.util.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.InquiryAllInfo;

import java.util.List;

public class InquiryAllAdapter extends BaseQuickAdapter<InquiryAllInfo, BaseViewHolder> {
    public InquiryAllAdapter(@LayoutRes int layoutResId, @Nullable List<InquiryAllInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, InquiryAllInfo item) {
        // Appending "" makes setText receive a string; a null field is displayed as the text null.
        helper.setText(R.id.tv_inquiry_title, item.getMember_title() + "");
        helper.setText(R.id.tv_doctor_name, item.getMember_name() + "");
        helper.setText(R.id.tv_doctor_hospital, item.getHospital_name() + "");
        helper.setText(R.id.tv_doctor_office, item.getMember_ks() + "");
        helper.setText(R.id.tv_doctor_aptitude, item.getMember_aptitude() + "");
        helper.setText(R.id.tv_inquiry_desc, item.getDoctor_content() + "");
        SimpleDraweeView sdvFave = ((SimpleDraweeView) helper.getView(R.id.sdv_doctor_face));
        // The same concatenation is used here, so a null avatar becomes the string null before it
        // reaches setImageURI.
        sdvFave.setImageURI(item.getMember_avatar() + "");

        // Only a follow value of exactly "1" shows 已关注; any other value shows 关注.
        if(item.getFollow().equals("1")){
            helper.setText(R.id.tv_doctor_attention,"已关注");
        }else {
            helper.setText(R.id.tv_doctor_attention,"关注");
        }
        // Registers the follow view with BaseQuickAdapter, so its taps go to the adapter's
        // item-child click listener rather than being handled here.
        helper.addOnClickListener(R.id.tv_doctor_attention);
        // The final holder and button are captured so the listener can reach this row's views when
        // it fires.
        final TextView tvLookDetail = ((TextView) helper.getView(R.id.tv_inquiry_look_detail));
        tvLookDetail.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Expanding lifts the title and description limits to 100 and 999 lines, which in
                // practice means no limit, and lets the hospital name wrap to 3 lines. Collapsing
                // sets all three back to one line.
                if (tvLookDetail.getText().toString().equals("查看详细")) {
                    ((TextView) helper.getView(R.id.tv_inquiry_title)).setMaxLines(100);
                    ((TextView) helper.getView(R.id.tv_inquiry_desc)).setMaxLines(999);
                    ((TextView) helper.getView(R.id.tv_doctor_hospital)).setMaxLines(3);
                    tvLookDetail.setSelected(true);
                    tvLookDetail.setText("收起详细");
                } else {
                    ((TextView) helper.getView(R.id.tv_inquiry_title)).setMaxLines(1);
                    ((TextView) helper.getView(R.id.tv_inquiry_desc)).setMaxLines(1);
                    ((TextView) helper.getView(R.id.tv_doctor_hospital)).setMaxLines(1);

                    tvLookDetail.setSelected(false);
                    tvLookDetail.setText("查看详细");
                }
            }
        });
    }
}
