/*
 * Groups independent static helpers for EditText input; none keeps state, so each can be called on
 * any field at any time.
 */
package com.altenix.medicaluser.util;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * EditText 常用操作
 */
public class EditTextUtils {

    /**
     * 密码 显示/隐藏 切换，光标保持在末尾
     */
    public static void setShowContent(EditText editText) {
        // Any transformation other than password, including none, counts as visible, so the first
        // call on such a field hides the text.
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.getText().length());
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 是否为金额数字，如 12、12.5、0.05
     */
    public static boolean isNumber(String str) {
        // The leading-zero rule rejects "012", and the decimal part needs one or two digits, so
        // "12." and "1.234" fail; null gives false.
        return str != null && str.matches("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");
    }

    /**
     * 禁止输入回车换行
     */
    public static void setForbidEnter(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes only key events carrying ENTER; IME action-button
                // presses arrive with a null event and keep their default handling.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }
}
