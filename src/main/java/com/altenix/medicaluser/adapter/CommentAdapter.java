/*
 * Renders each member comment as a row: a masked commenter name, the time, the text, the score as
 * text and as stars, and the avatar. The name mask is built before any view is set. Rows use the
 * layout id passed to the constructor.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.RatingBar;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.MemberCommentInfo;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<MemberCommentInfo.MemberCommentBean, BaseViewHolder>{
    public CommentAdapter(@LayoutRes int layoutResId, @Nullable List<MemberCommentInfo.MemberCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCommentInfo.MemberCommentBean item) {

        // Builds the mask by doubling, so its length is the smallest power of two not below name
        // length minus one, with a minimum of one. For length 4 it goes x, xx, xxxx, giving first
        // letter plus xxxx. For length 3 it gives the first letter plus xx; length 1 or 2 gives
        // the first letter plus x.
        String member_name = "x";
        if(Toolkit.isEmpty(item.getMember_name())){
            // When Toolkit.isEmpty reports no name, a fixed three-x placeholder is shown with no
            // leading letter.
            member_name = "xxx";
        } else {
            for (int i = 0; i < item.getMember_name().length() - 1; i++) {
                if (member_name.length() < (item.getMember_name().length() - 1)) {
                    member_name += member_name;
                }
            }
            member_name = item.getMember_name().substring(0, 1) + member_name;
        }

        helper.setText(R.id.tv_user_name, member_name);
        helper.setText(R.id.tv_user_time, item.getUser_ping_time());
        helper.setText(R.id.tv_user_desc, item.getUser_ping());
        // Passing the score through Double.valueOf prints it in double form, so a score of 4 shows
        // as 4.0 followed by the points suffix.
        helper.setText(R.id.tv_user_score, Double.valueOf(item.getUser_score())+"分");
        SimpleDraweeView mSdvUserIcon = (SimpleDraweeView) helper.getView(R.id.sdv_user_face);
        mSdvUserIcon.setImageURI(item.getMember_avatar());

        RatingBar ratingBar = (RatingBar) helper.getView(R.id.rating_bar);
        ratingBar.setRating(Float.valueOf(item.getUser_score()));
        // The bar is made indicator-only, so touches do not change the displayed score.
        ratingBar.setIsIndicator(true);
    }
}
