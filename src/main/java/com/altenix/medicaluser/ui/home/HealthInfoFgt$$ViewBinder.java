/*
 * Connects the views of a HealthInfoFgt to its fields and clears them again. bind finds each
 * required view by its resource id in the source and casts it to the field's declared type. unbind
 * sets the same seven fields back to null, so the fragment must not use them after unbinding.
 */
package com.altenix.medicaluser.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;

public class HealthInfoFgt$$ViewBinder<T extends HealthInfoFgt> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description if the id is not in the layout,
		// so each of these seven views must exist in the bound layout. castView then converts the
		// view to the type of the field it is assigned to.
		view = finder.findRequiredView(source, R.id.tv_banner_title, "field 'tvBannerTitle'");
		target.tvBannerTitle = finder.castView(view, R.id.tv_banner_title, "field 'tvBannerTitle'");

		view = finder.findRequiredView(source, R.id.sdv_banner_top, "field 'sdvBannerTop'");
		target.sdvBannerTop = finder.castView(view, R.id.sdv_banner_top, "field 'sdvBannerTop'");

		view = finder.findRequiredView(source, R.id.ll_top_panel, "field 'llTopPanel'");
		target.llTopPanel = finder.castView(view, R.id.ll_top_panel, "field 'llTopPanel'");

		view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");

		view = finder.findRequiredView(source, R.id.sdv_banner_bottom, "field 'sdvBannerBottom'");
		target.sdvBannerBottom = finder.castView(view, R.id.sdv_banner_bottom, "field 'sdvBannerBottom'");

		view = finder.findRequiredView(source, R.id.home_drawerlayout, "field 'homeDrawerlayout'");
		target.homeDrawerlayout = finder.castView(view, R.id.home_drawerlayout, "field 'homeDrawerlayout'");

		view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
		target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
	}

	@Override
	public void unbind(T target) {
		// Clearing every bound field drops the fragment's references to its views, so any access
		// to them after unbind meets null.
		target.tvBannerTitle = null;
		target.sdvBannerTop = null;
		target.llTopPanel = null;
		target.recyclerView = null;
		target.sdvBannerBottom = null;
		target.homeDrawerlayout = null;
		target.swipeRefresh = null;
	}
}
