/*
 * Binds the views of a payment dialog layout into a RingDoctorAty.ViewHolder. bind finds each id
 * in source, casts it to the field's type and assigns it without adding any click listeners, and
 * unbind clears the same eight fields. ViewHolder's constructor runs this through
 * ButterKnife.bind, so every id must be present in the view it receives or binding fails.
 */
package com.altenix.medicaluser.ui.index;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

/**
 * It is bounded by the nested ViewHolder type, so the fields it writes must stay reachable from
 * this package.
 */
public class RingDoctorAty$ViewHolder$$ViewBinder<T extends RingDoctorAty.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_pay_title, "field 'tvPayTitle'");
        target.tvPayTitle = (TextView) finder.castView(view, R.id.tv_pay_title, "field 'tvPayTitle'");
        view = finder.findRequiredView(source, R.id.imgv_cancle, "field 'imgvCancle'");
        target.imgvCancle = (ImageView) finder.castView(view, R.id.imgv_cancle, "field 'imgvCancle'");
        view = finder.findRequiredView(source, R.id.edit_code_pwd, "field 'editCodePwd'");
        target.editCodePwd = (EditText) finder.castView(view, R.id.edit_code_pwd, "field 'editCodePwd'");
        view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode'");
        target.tvSendCode = (TextView) finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
        view = finder.findRequiredView(source, R.id.linerly_verify, "field 'linerlyVerify'");
        target.linerlyVerify = (LinearLayout) finder.castView(view, R.id.linerly_verify, "field 'linerlyVerify'");
        view = finder.findRequiredView(source, R.id.ll_person_account_edittext, "field 'llPersonAccountEdittext'");
        target.llPersonAccountEdittext = (LinearLayout) finder.castView(view, R.id.ll_person_account_edittext, "field 'llPersonAccountEdittext'");
        view = finder.findRequiredView(source, R.id.tv_sel_pay_way, "field 'tvSelPayWay'");
        target.tvSelPayWay = (TextView) finder.castView(view, R.id.tv_sel_pay_way, "field 'tvSelPayWay'");
        // The keyboard field is cast to the framework KeyboardView, so the layout must use that
        // class or a subclass at this id.
        view = finder.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
        target.keyboardView = (KeyboardView) finder.castView(view, R.id.keyboard_view, "field 'keyboardView'");

    }

    @Override
    public void unbind(T target) {
        // Nulling mirrors bind field for field, so a holder that is unbound and then reused would
        // hit null views.
        target.tvPayTitle = null;
        target.imgvCancle = null;
        target.editCodePwd = null;
        target.tvSendCode = null;
        target.linerlyVerify = null;
        target.llPersonAccountEdittext = null;
        target.tvSelPayWay = null;
        target.keyboardView = null;
    }
}
