// Small working replacement for Android-PickerView's TimePickerView (com.bigkoo.pickerview): year/month/day
// (and hour/minute for Type.ALL) wheels; 确定 passes the chosen Date to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    /**
     * Type here has only ALL, YEAR_MONTH_DAY and YEAR_MONTH, while the library's enum also offers
     * HOURS_MINS and MONTH_DAY_HOUR_MIN, so a caller using those would not compile against this
     * stub.
     */
    public enum Type { ALL, YEAR_MONTH_DAY, YEAR_MONTH }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Type type;
    private final NumberPicker year, month, day, hour, minute;
    private boolean cyclic = true;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        super(context);
        this.type = type;
        year = wheel(1900, 2100);
        month = wheel(1, 12);
        day = wheel(1, 31);
        hour = wheel(0, 23);
        minute = wheel(0, 59);
        if (type == Type.YEAR_MONTH) day.setVisibility(View.GONE);
        if (type != Type.ALL) {
            hour.setVisibility(View.GONE);
            minute.setVisibility(View.GONE);
        }
        NumberPicker.OnValueChangeListener days = (p, oldVal, newVal) -> updateDays();
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
        setTime(null);
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setWrapSelectorWheel(cyclic);
    }

    public void setRange(int startYear, int endYear) {
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        setCyclic(cyclic);
        updateDays();
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH) + 1);
        updateDays();
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        minute.setValue(c.get(Calendar.MINUTE));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        for (NumberPicker p : new NumberPicker[]{year, month, day, hour, minute}) p.setWrapSelectorWheel(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    void onSubmit() {
        if (listener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean all = type == Type.ALL;
        c.set(year.getValue(), month.getValue() - 1, type == Type.YEAR_MONTH ? 1 : day.getValue(),
                all ? hour.getValue() : 0, all ? minute.getValue() : 0);
        listener.onTimeSelect(c.getTime());
    }
}
