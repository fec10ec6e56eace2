/*
 * Fills MainActivity's view fields from a view hierarchy, and clears them again, using
 * ButterKnife's Finder. bind looks up each layout id inside source and casts the found view to the
 * declared type of the matching field. unbind sets the same fields back to null. Both methods list
 * the same 26 fields, so a field added to one must be added to the other. The assignments are
 * direct, so each name must match a non-private @Bind field in MainActivity in this package.
 */
package com.altenix.medicaluser;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.widget.marqueeview.CustomMarqueeView;

/**
 * The type parameter lets the binder work on MainActivity or any subclass while still writing the
 * fields directly, without reflection.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference reused for every lookup; it only ever holds the view most recently
        // found.
        View view;
        view = finder.findRequiredView(source, R.id.relative_title_bar, "field 'mLlTopBar'");
        // The cast target comes from the field, not from the id: relative_title_bar must be a
        // LinearLayout (or a subclass) in the layout even though its id suggests a RelativeLayout.
        target.mLlTopBar = finder.castView(view, R.id.relative_title_bar, "field 'mLlTopBar'");
        view = finder.findRequiredView(source, R.id.tv_home_city, "field 'mTvTopCity'");
        target.mTvTopCity = finder.castView(view, R.id.tv_home_city, "field 'mTvTopCity'");
        view = finder.findRequiredView(source, R.id.imgv_back, "field 'mIvTopBack'");
        target.mIvTopBack = finder.castView(view, R.id.imgv_back, "field 'mIvTopBack'");
        view = finder.findRequiredView(source, R.id.imgv_open_drawer, "field 'mIvOpenDraweLayout'");
        target.mIvOpenDraweLayout = finder.castView(view, R.id.imgv_open_drawer, "field 'mIvOpenDraweLayout'");
        view = finder.findRequiredView(source, R.id.imgv_home_look_doctor, "field 'mIvLookDoctorView'");
        target.mIvLookDoctorView = finder.castView(view, R.id.imgv_home_look_doctor, "field 'mIvLookDoctorView'");
        view = finder.findRequiredView(source, R.id.imgv_home_consult, "field 'mIvInquiry'");
        target.mIvInquiry = finder.castView(view, R.id.imgv_home_consult, "field 'mIvInquiry'");
        view = finder.findRequiredView(source, R.id.imgv_home_info, "field 'mIvHealthNews'");
        target.mIvHealthNews = finder.castView(view, R.id.imgv_home_info, "field 'mIvHealthNews'");
        view = finder.findRequiredView(source, R.id.rl_center_panel, "field 'mRlCenterPanel'");
        target.mRlCenterPanel = finder.castView(view, R.id.rl_center_panel, "field 'mRlCenterPanel'");
        view = finder.findRequiredView(source, R.id.home_drawerlayout, "field 'mDrawerlayout'");
        // The drawer is looked up inside source like any other view, so source has to be the
        // activity or a view that contains the drawer root.
        target.mDrawerlayout = finder.castView(view, R.id.home_drawerlayout, "field 'mDrawerlayout'");
        view = finder.findRequiredView(source, R.id.edit_home_search, "field 'mEditTopSearch'");
        target.mEditTopSearch = finder.castView(view, R.id.edit_home_search, "field 'mEditTopSearch'");
        view = finder.findRequiredView(source, R.id.imgv_home_server, "field 'mImgvCallServer'");
        target.mImgvCallServer = finder.castView(view, R.id.imgv_home_server, "field 'mImgvCallServer'");
        view = finder.findRequiredView(source, R.id.imgv_trumpet, "field 'mImgvTrumpet'");
        target.mImgvTrumpet = finder.castView(view, R.id.imgv_trumpet, "field 'mImgvTrumpet'");
        view = finder.findRequiredView(source, R.id.imgv_mine_face, "field 'mImgvUserFace'");
        // mImgvUserFace is declared as a SimpleDraweeView, so the layout element for
        // imgv_mine_face must be that class or the cast fails.
        target.mImgvUserFace = finder.castView(view, R.id.imgv_mine_face, "field 'mImgvUserFace'");
        view = finder.findRequiredView(source, R.id.tv_mine_name, "field 'mTvUserName'");
        target.mTvUserName = finder.castView(view, R.id.tv_mine_name, "field 'mTvUserName'");
        view = finder.findRequiredView(source, R.id.imgv_mine_msg, "field 'mImgvUserMsg'");
        target.mImgvUserMsg = finder.castView(view, R.id.imgv_mine_msg, "field 'mImgvUserMsg'");
        view = finder.findRequiredView(source, R.id.rl_mine_msg, "field 'mRlUserMsgLayout'");
        target.mRlUserMsgLayout = finder.castView(view, R.id.rl_mine_msg, "field 'mRlUserMsgLayout'");
        view = finder.findRequiredView(source, R.id.tv_oval_red, "field 'mTvMsgOvalRed'");
        target.mTvMsgOvalRed = finder.castView(view, R.id.tv_oval_red, "field 'mTvMsgOvalRed'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRvUserCenter'");
        target.mRvUserCenter = finder.castView(view, R.id.recyclerView, "field 'mRvUserCenter'");
        view = finder.findRequiredView(source, R.id.relative_mine_frame, "field 'mRlUserLayout'");
        target.mRlUserLayout = finder.castView(view, R.id.relative_mine_frame, "field 'mRlUserLayout'");
        view = finder.findRequiredView(source, R.id.imgv_mine_center_setting, "field 'mIvSettings'");
        target.mIvSettings = finder.castView(view, R.id.imgv_mine_center_setting, "field 'mIvSettings'");
        view = finder.findRequiredView(source, R.id.tv_mine_center_helper, "field 'mTvHelper'");
        target.mTvHelper = finder.castView(view, R.id.tv_mine_center_helper, "field 'mTvHelper'");
        view = finder.findRequiredView(source, R.id.rl_notification_parent, "field 'mRlMsgLayout'");
        target.mRlMsgLayout = finder.castView(view, R.id.rl_notification_parent, "field 'mRlMsgLayout'");
        view = finder.findRequiredView(source, R.id.imgv_notification_close, "field 'mIvCloseMsg'");
        target.mIvCloseMsg = finder.castView(view, R.id.imgv_notification_close, "field 'mIvCloseMsg'");
        view = finder.findRequiredView(source, R.id.tv_notification_content, "field 'mTvMsgContent'");
        target.mTvMsgContent = finder.castView(view, R.id.tv_notification_content, "field 'mTvMsgContent'");
        view = finder.findRequiredView(source, R.id.tv_marqueeview, "field 'mTvBottomMarqueeview'");
        // The layout must declare this id with the CustomMarqueeView class itself, since a plain
        // TextView would fail the cast.
        target.mTvBottomMarqueeview = finder.castView(view, R.id.tv_marqueeview, "field 'mTvBottomMarqueeview'");
        view = finder.findRequiredView(source, R.id.rl_hot_panel, "field 'rlBottomHotLayout'");
        target.rlBottomHotLayout = finder.castView(view, R.id.rl_hot_panel, "field 'rlBottomHotLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mLlTopBar = null;
        target.mTvTopCity = null;
        target.mIvTopBack = null;
        target.mIvOpenDraweLayout = null;
        target.mIvLookDoctorView = null;
        target.mIvInquiry = null;
        target.mIvHealthNews = null;
        target.mRlCenterPanel = null;
        target.mDrawerlayout = null;
        target.mEditTopSearch = null;
        target.mImgvCallServer = null;
        target.mImgvTrumpet = null;
        target.mImgvUserFace = null;
        target.mTvUserName = null;
        target.mImgvUserMsg = null;
        target.mRlUserMsgLayout = null;
        target.mTvMsgOvalRed = null;
        target.mRvUserCenter = null;
        target.mRlUserLayout = null;
        target.mIvSettings = null;
        target.mTvHelper = null;
        target.mRlMsgLayout = null;
        target.mIvCloseMsg = null;
        target.mTvMsgContent = null;
        target.mTvBottomMarqueeview = null;
        target.rlBottomHotLayout = null;
    }
}
