// Small working replacement for the in-house framework com.android.frame: a confirm dialog (not afollestad's).
package com.android.frame.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class MaterialDialog {
    public interface DialogBtnCallBack {
        void dialogBtnOnClick();
    }

    private final AlertDialog.Builder mBuilder;

    public MaterialDialog(Context context) {
        mBuilder = new AlertDialog.Builder(context).setPositiveButton("确定", null).setNegativeButton("取消", null);
    }

    public MaterialDialog setMDTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public MaterialDialog setMDNoTitle(boolean noTitle) {
        if (noTitle) mBuilder.setTitle(null);
        return this;
    }

    public MaterialDialog setMDMessage(String message) {
        mBuilder.setMessage(message);
        return this;
    }

    public MaterialDialog setMDConfirmBtnClick(final DialogBtnCallBack callBack) {
        mBuilder.setPositiveButton("确定", (dialog, which) -> callBack.dialogBtnOnClick());
        return this;
    }

    public void show() {
        mBuilder.show();
    }
}
