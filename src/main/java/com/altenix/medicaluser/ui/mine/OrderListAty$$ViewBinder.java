/*
 * Looks up the four views that OrderListAty's @Bind fields need in the source by resource id,
 * casts each one to its field type and stores it on the activity. unbind clears the same fields
 * back to null.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class OrderListAty$$ViewBinder<T extends OrderListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field description if the layout lacks the id, so a
    // renamed id shows up at bind time instead of as a later null field.
    target.tvCenterTitle = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'"), R.id.tv_center_title, "field 'tvCenterTitle'");
    target.mToolbar = finder.castView(finder.<Toolbar>findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'"), R.id.m_toolbar, "field 'mToolbar'");
    target.recyclerView = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.mSwipeRefresh = finder.castView(finder.<SwipeRefreshLayout>findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'"), R.id.swipeRefresh, "field 'mSwipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null until bind runs again, so no callback may touch them in
    // between.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.recyclerView = null;
    target.mSwipeRefresh = null;
  }
}
