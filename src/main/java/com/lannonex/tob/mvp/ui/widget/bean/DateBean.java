/*
 * Wraps one Date as a picker item; the getter returns the held Date itself, and the picker text
 * keeps only month and day, unpadded, so the year and time are dropped.
 */
package com.lannonex.tob.mvp.ui.widget.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A day in the start-time picker, shown as "12月20日".
 */
public class DateBean implements IPickerViewData {
    private final Date date;

    public DateBean(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public String getPickerViewText() {
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
    }
}
