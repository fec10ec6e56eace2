/*
 * Saves the view's text at construction, and that text is what onFinish restores; the owner must
 * call start() to begin ticking.
 */
package com.altenix.medicaluser.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：计时中显示 "Ns重发" 并禁止点击，结束后恢复原文字
 */
public class TimeUtil extends CountDownTimer {

    private TextView mTextView;
    private CharSequence mText;

    public TimeUtil(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division floors, so 59500 ms left shows "59s重发".
        mTextView.setText(millisUntilFinished / 1000 + "s重发");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText);
        mTextView.setEnabled(true);
    }
}
