/*
 * Binds the card-list screen's six views into the activity's fields and nulls them on unbind.
 * These are the refresh layout, title, scroll container, toolbar and the two RecyclerViews. Each
 * lookup uses findRequiredView, which throws with the quoted description when an id is absent.
 * castView then converts the view to the field's declared type. unbind clears exactly the fields
 * bind set, so the activity holds no views after it is released.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class BankCardAty$$ViewBinder<T extends BankCardAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The refresh layout's field name differs from its id swipeRefresh; the description quotes the
    // field name.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView_bank, "field 'recyclerViewBank'");
    target.recyclerViewBank = finder.castView(view, R.id.recyclerView_bank, "field 'recyclerViewBank'");
    view = finder.findRequiredView(source, R.id.recyclerView_zfb, "field 'recyclerViewZFB'");
    target.recyclerViewZFB = finder.castView(view, R.id.recyclerView_zfb, "field 'recyclerViewZFB'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.tvCenterTitle = null;
    target.scrollView = null;
    target.mToolbar = null;
    target.recyclerViewBank = null;
    target.recyclerViewZFB = null;
  }
}
