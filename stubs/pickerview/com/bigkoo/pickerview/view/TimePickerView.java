// A stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), written from its
// callers: a column for each part the type flags show (year, month, day, hour, minute, second),
// starting at the set date or now, kept within the range; submit calls back with the date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar chosen = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            chosen.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            picker.setVisibility(shown ? View.VISIBLE : View.GONE);
            picker.setOnValueChangedListener((p, o, n) -> {
                chosen.set(FIELDS[index], FIELDS[index] == Calendar.MONTH ? n - 1 : n);
                clamp();
                refresh();
            });
            columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = picker;
        }
        refresh();
    }

    /** Keeps the chosen time within the range the builder was given. */
    private void clamp() {
        if (mPickerOptions.startDate != null && chosen.before(mPickerOptions.startDate)) {
            chosen.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && chosen.after(mPickerOptions.endDate)) {
            chosen.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    private void refresh() {
        int startYear = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
        set(0, startYear, endYear, chosen.get(Calendar.YEAR));
        set(1, 1, 12, chosen.get(Calendar.MONTH) + 1);
        set(2, 1, chosen.getActualMaximum(Calendar.DAY_OF_MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        set(3, 0, 23, chosen.get(Calendar.HOUR_OF_DAY));
        set(4, 0, 59, chosen.get(Calendar.MINUTE));
        set(5, 0, 59, chosen.get(Calendar.SECOND));
    }

    private void set(int i, int min, int max, int value) {
        NumberPicker picker = wheels[i];
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    /** Shows this time first. */
    public void setDate(Calendar date) {
        chosen.setTimeInMillis(date.getTimeInMillis());
        clamp();
        refresh();
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar result = (Calendar) chosen.clone();
        // Hidden columns keep the parts of the starting time; the time has no milliseconds.
        result.set(Calendar.MILLISECOND, 0);
        Date date = result.getTime();
        mPickerOptions.timeSelectListener.onTimeSelect(date, v);
    }
}
