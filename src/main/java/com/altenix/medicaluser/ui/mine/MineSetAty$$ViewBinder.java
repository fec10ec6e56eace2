/*
 * Connects MineSetAty's view fields to the views in its inflated layout and sends all of the
 * screen's clicks to its single onClick. bind looks up each required id in source, casts it into
 * the matching field on target, and gives the five clickable ids a debouncing listener that
 * forwards the tapped view to target.onClick, which branches on the view id. The fields stay null
 * until bind has run, so the screen must not touch them earlier. unbind nulls the nine fields
 * again but leaves the listeners on the views.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;
import com.suke.widget.SwitchButton;

public class MineSetAty$$ViewBinder<T extends MineSetAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below attaches to the view found just
    // before it.
    View view;
    // The description string only feeds the error that findRequiredView raises when this id is
    // missing from source, so a layout without the id fails here.
    view = finder.findRequiredView(source, R.id.rl_person_alterPW, "field 'rlPersonAlterPW' and method 'onClick'");
    target.rlPersonAlterPW = finder.castView(view, R.id.rl_person_alterPW, "field 'rlPersonAlterPW'");
    // DebouncingOnClickListener collapses rapid repeat taps into one, so onClick is not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sound and vibration rows get a field but no listener, so tapping the row itself does
    // nothing; only the switches react.
    view = finder.findRequiredView(source, R.id.rl_person_soundMSG, "field 'rlPersonSoundMSG'");
    target.rlPersonSoundMSG = finder.castView(view, R.id.rl_person_soundMSG, "field 'rlPersonSoundMSG'");
    view = finder.findRequiredView(source, R.id.rl_person_shakeMSG, "field 'rlPersonShakeMSG'");
    target.rlPersonShakeMSG = finder.castView(view, R.id.rl_person_shakeMSG, "field 'rlPersonShakeMSG'");
    view = finder.findRequiredView(source, R.id.rl_person_updateVersions, "field 'rlPersonUpdateVersions' and method 'onClick'");
    target.rlPersonUpdateVersions = finder.castView(view, R.id.rl_person_updateVersions, "field 'rlPersonUpdateVersions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView fails with the given description if the view under this id is not a SwitchButton,
    // since the field is declared with that type.
    view = finder.findRequiredView(source, R.id.sb_person_set_sound, "field 'sbPersonSetSound'");
    target.sbPersonSetSound = finder.castView(view, R.id.sb_person_set_sound, "field 'sbPersonSetSound'");
    view = finder.findRequiredView(source, R.id.sb_person_set_shake, "field 'sbPersonSetShake'");
    target.sbPersonSetShake = finder.castView(view, R.id.sb_person_set_shake, "field 'sbPersonSetShake'");
    view = finder.findRequiredView(source, R.id.tv_person_set_callPhone, "field 'tvPersonSetCallPhone' and method 'onClick'");
    target.tvPersonSetCallPhone = finder.castView(view, R.id.tv_person_set_callPhone, "field 'tvPersonSetCallPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_set_cacheSize, "field 'tvSetCacheSize' and method 'onClick'");
    target.tvSetCacheSize = finder.castView(view, R.id.tv_set_cacheSize, "field 'tvSetCacheSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout button gets a listener but no field, which is why unbind has no line for it.
    view = finder.findRequiredView(source, R.id.btn_person_exit_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; a click arriving after unbind would still reach target.onClick.
    target.rlPersonAlterPW = null;
    target.rlPersonSoundMSG = null;
    target.rlPersonShakeMSG = null;
    target.rlPersonUpdateVersions = null;
    target.sbPersonSetSound = null;
    target.sbPersonSetShake = null;
    target.tvPersonSetCallPhone = null;
    target.toolbar = null;
    target.tvSetCacheSize = null;
  }
}
