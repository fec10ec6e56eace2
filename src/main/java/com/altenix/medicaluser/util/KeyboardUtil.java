/*
 * Drives an on-screen number keyboard for one EditText. The constructor loads the key layout into
 * the KeyboardView and registers a listener. Each key press then edits the text at the cursor, and
 * only onKey does anything.
 */
package com.altenix.medicaluser.util;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.altenix.medicaluser.R;

/**
 * 数字键盘：按键输入到指定的 EditText
 */
public class KeyboardUtil {

    private KeyboardView mKeyboardView;
    private EditText mEditText;

    public KeyboardUtil(KeyboardView keyboardView, Context context, EditText editText) {
        this.mKeyboardView = keyboardView;
        this.mEditText = editText;
        mKeyboardView.setKeyboard(new Keyboard(context, R.xml.keyboard_number));
        mKeyboardView.setPreviewEnabled(false);
        // Field initializers run before the constructor body, so mListener is already set here
        // even though it is declared below.
        mKeyboardView.setOnKeyboardActionListener(mListener);
    }

    public void showKeyboard() {
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    private KeyboardView.OnKeyboardActionListener mListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = mEditText.getText();
            // getSelectionStart is -1 when the field has no cursor, which the insert branch maps
            // to appending at the end.
            int start = mEditText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (start > 0) {
                    editable.delete(start - 1, start);
                }
            } else {
                // The key's primary code is inserted as the one character with that code; a
                // selected range is not replaced, since only its start counts.
                editable.insert(start < 0 ? editable.length() : start, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
