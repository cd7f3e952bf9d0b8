package com.lannonex.tob.mvp.ui.widget.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * An hour in the start-time picker, shown as "9点".
 */
public class HourBean implements IPickerViewData {
    private final int hour;

    public HourBean(int hour) {
        this.hour = hour;
    }

    public int getHour() {
        return hour;
    }

    @Override
    public String getPickerViewText() {
        return hour + "点";
    }
}
