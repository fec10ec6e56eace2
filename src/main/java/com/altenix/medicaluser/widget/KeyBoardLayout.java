/*
 * Watches for the soft keyboard on every layout pass by comparing the window's visible frame with
 * the root view's height. It calls the single listener slot only when the shown/hidden state
 * flips, so a listener set later hears nothing until the next change.
 */
package com.altenix.medicaluser.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 监听软键盘弹出/收起的布局
 */
public class KeyBoardLayout extends FrameLayout {

    private KeyboardLayoutListener mListener;
    private boolean mIsKeyboardActive;

    public KeyBoardLayout(Context context) {
        this(context, null);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindowVisibleDisplayFrame(r);
                int screenHeight = getRootView().getHeight();
                // Height hidden below the visible frame. For example, root 1920 and visible bottom
                // 1100 give 820, which beats 1920 / 4 = 480 and counts as shown; any gap up to a
                // quarter of the root counts as hidden.
                int keyboardHeight = screenHeight - r.bottom;
                boolean isActive = keyboardHeight > screenHeight / 4;
                if (isActive != mIsKeyboardActive) {
                    mIsKeyboardActive = isActive;
                    if (mListener != null) {
                        // Hidden always reports 0 rather than the leftover gap.
                        mListener.onKeyboardStateChanged(isActive, isActive ? keyboardHeight : 0);
                    }
                }
            }
        });
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        mListener = listener;
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
