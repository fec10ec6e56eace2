// Small working replacement for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): one wheel of
// options; 确定 passes the chosen index to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final NumberPicker wheel;
    private final TextView label;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        wheel = wheel(0, 0);
        label = new TextView(context);
        wheels.addView(label);
    }

    public void setPicker(ArrayList<T> options) {
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(options.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) wheel.setDisplayedValues(names);
    }

    public void setLabels(String label1) {
        label.setText(label1);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        // cyclic2 and cyclic3 are ignored here because there is only one wheel; the library
        // applies them to its second and third wheels.
        wheel.setWrapSelectorWheel(cyclic1);
    }

    public void setSelectOptions(int option1) {
        wheel.setValue(option1);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    void onSubmit() {
        if (listener != null) listener.onOptionsSelect(wheel.getValue(), 0, 0);
    }
}
