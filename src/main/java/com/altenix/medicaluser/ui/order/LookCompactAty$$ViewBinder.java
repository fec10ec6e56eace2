/*
 * Connects the sixteen view fields of LookCompactAty to the views in its layout, and sends clicks
 * on the confirm button to the activity's onClick. bind has to run before the activity reads any
 * of these fields. unbind sets them all back to null, so the activity holds no views afterwards.
 * Each lookup is strict: a missing id or a view of the wrong type stops binding with an error that
 * names the field.
 */
package com.altenix.medicaluser.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class LookCompactAty$$ViewBinder<T extends LookCompactAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the field in the error message; the id is what finds the view.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // These two views receive the contract's start and end dates.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    // These are the description view and the body view; the activity fills the body with rendered
    // HTML.
    view = finder.findRequiredView(source, R.id.tv_contract_desc, "field 'tvContractDesc'");
    target.tvContractDesc = finder.castView(view, R.id.tv_contract_desc, "field 'tvContractDesc'");
    view = finder.findRequiredView(source, R.id.tv_contract_content, "field 'tvContractContent'");
    target.tvContractContent = finder.castView(view, R.id.tv_contract_content, "field 'tvContractContent'");
    // These are the hiring side's title, name and confirmation date views.
    view = finder.findRequiredView(source, R.id.tv_contract_hirePersonTitle, "field 'tvContractHirePersonTitle'");
    target.tvContractHirePersonTitle = finder.castView(view, R.id.tv_contract_hirePersonTitle, "field 'tvContractHirePersonTitle'");
    view = finder.findRequiredView(source, R.id.tv_contract_hirePerson, "field 'tvContractHirePerson'");
    target.tvContractHirePerson = finder.castView(view, R.id.tv_contract_hirePerson, "field 'tvContractHirePerson'");
    view = finder.findRequiredView(source, R.id.tv_contract_hire_person_sureDateTitle, "field 'tvContractHirePersonSureDateTitle'");
    target.tvContractHirePersonSureDateTitle = finder.castView(view, R.id.tv_contract_hire_person_sureDateTitle, "field 'tvContractHirePersonSureDateTitle'");
    view = finder.findRequiredView(source, R.id.tv_contract_hire_person_sureDate, "field 'tvContractHirePersonSureDate'");
    target.tvContractHirePersonSureDate = finder.castView(view, R.id.tv_contract_hire_person_sureDate, "field 'tvContractHirePersonSureDate'");
    // These are the two stamp images; ivContractSure is the one the activity hides in signing mode
    // and animates in after signing.
    view = finder.findRequiredView(source, R.id.iv_contract_sure1, "field 'ivContractSure1'");
    target.ivContractSure1 = finder.castView(view, R.id.iv_contract_sure1, "field 'ivContractSure1'");
    view = finder.findRequiredView(source, R.id.iv_contract_sure, "field 'ivContractSure'");
    target.ivContractSure = finder.castView(view, R.id.iv_contract_sure, "field 'ivContractSure'");
    // The service side mirrors the hiring side, with a title, a name and a date.
    view = finder.findRequiredView(source, R.id.tv_contract_servicePersonTitle, "field 'tvContractServicePersonTitle'");
    target.tvContractServicePersonTitle = finder.castView(view, R.id.tv_contract_servicePersonTitle, "field 'tvContractServicePersonTitle'");
    view = finder.findRequiredView(source, R.id.tv_contract_servicePerson, "field 'tvContractServicePerson'");
    target.tvContractServicePerson = finder.castView(view, R.id.tv_contract_servicePerson, "field 'tvContractServicePerson'");
    view = finder.findRequiredView(source, R.id.tv_contract_service_person_sureDateTitle, "field 'tvContractServicePersonSureDateTitle'");
    target.tvContractServicePersonSureDateTitle = finder.castView(view, R.id.tv_contract_service_person_sureDateTitle, "field 'tvContractServicePersonSureDateTitle'");
    view = finder.findRequiredView(source, R.id.tv_contract_service_person_sureDate, "field 'tvContractServicePersonSureDate'");
    target.tvContractServicePersonSureDate = finder.castView(view, R.id.tv_contract_service_person_sureDate, "field 'tvContractServicePersonSureDate'");
    // Only the confirm button gets a click listener. The debouncing wrapper ignores a second tap
    // until the first has been handled, so one tap opens one confirmation dialog.
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'onClick'");
    target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, in the same order.
    target.mToolbar = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvContractDesc = null;
    target.tvContractContent = null;
    target.tvContractHirePersonTitle = null;
    target.tvContractHirePerson = null;
    target.tvContractHirePersonSureDateTitle = null;
    target.tvContractHirePersonSureDate = null;
    target.ivContractSure1 = null;
    target.ivContractSure = null;
    target.tvContractServicePersonTitle = null;
    target.tvContractServicePerson = null;
    target.tvContractServicePersonSureDateTitle = null;
    target.tvContractServicePersonSureDate = null;
    target.fbtnConfirm = null;
  }
}
