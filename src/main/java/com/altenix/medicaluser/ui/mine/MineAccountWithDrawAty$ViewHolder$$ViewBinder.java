/*
 * Binds the eight views of the payment-verification panel into a ViewHolder, with one required
 * lookup and cast per field, and clears the same eight fields on unbind. No click listeners are
 * attached here; the screen attaches its own after the holder is built.
 */
package com.altenix.medicaluser.ui.mine;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class MineAccountWithDrawAty$ViewHolder$$ViewBinder<T extends MineAccountWithDrawAty.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup searches the inflated panel passed as source, so these ids must exist in the
        // panel layout rather than the activity layout; a missing or wrongly typed view fails the
        // bind with the quoted field description.
        View view;
        view = (View)finder.findRequiredView(source, R.id.tv_pay_title, "field 'tvPayTitle'");
        target.tvPayTitle = (TextView)finder.castView(view, R.id.tv_pay_title, "field 'tvPayTitle'");
        view = (View)finder.findRequiredView(source, R.id.imgv_cancle, "field 'imgvCancle'");
        target.imgvCancle = (ImageView)finder.castView(view, R.id.imgv_cancle, "field 'imgvCancle'");
        view = (View)finder.findRequiredView(source, R.id.edit_code_pwd, "field 'editCodePwd'");
        target.editCodePwd = (EditText)finder.castView(view, R.id.edit_code_pwd, "field 'editCodePwd'");
        view = (View)finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode'");
        target.tvSendCode = (TextView)finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
        view = (View)finder.findRequiredView(source, R.id.linerly_verify, "field 'linerlyVerify'");
        target.linerlyVerify = (LinearLayout)finder.castView(view, R.id.linerly_verify, "field 'linerlyVerify'");
        view = (View)finder.findRequiredView(source, R.id.ll_person_account_edittext, "field 'llPersonAccountEdittext'");
        target.llPersonAccountEdittext = (LinearLayout)finder.castView(view, R.id.ll_person_account_edittext, "field 'llPersonAccountEdittext'");
        view = (View)finder.findRequiredView(source, R.id.tv_sel_pay_way, "field 'tvSelPayWay'");
        target.tvSelPayWay = (TextView)finder.castView(view, R.id.tv_sel_pay_way, "field 'tvSelPayWay'");
        // keyboardView is the keypad view that the screen later hands to its keyboard helper
        // together with editCodePwd.
        view = (View)finder.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
        target.keyboardView = (KeyboardView)finder.castView(view, R.id.keyboard_view, "field 'keyboardView'");
    }

    /**
     * Every field bound above is reset, so an unbound holder keeps no views.
     */
    @Override
    public void unbind(T target) {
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
