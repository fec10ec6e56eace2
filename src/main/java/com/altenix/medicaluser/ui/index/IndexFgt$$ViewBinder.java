/*
 * Fills the IndexFgt view fields from the fragment's layout and sends taps on the search view to
 * the fragment's onClick. Those fields can only be read after bind, and unbind clears them again.
 */
package com.altenix.medicaluser.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class IndexFgt$$ViewBinder<T extends com.altenix.medicaluser.ui.index.IndexFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail rather than return null, so all four ids must exist
    // in the layout.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    // The search view is fetched only to attach the listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    // The debouncing listener turns a quick burst of repeated taps into a single onClick call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.ptrFrame = null;
  }
}
