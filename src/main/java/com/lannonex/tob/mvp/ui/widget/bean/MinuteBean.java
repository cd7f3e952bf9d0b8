package com.lannonex.tob.mvp.ui.widget.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A minute (10-minute steps) in the start-time picker, shown as "30分".
 */
public class MinuteBean implements IPickerViewData {
    private final int minute;

    public MinuteBean(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }

    @Override
    public String getPickerViewText() {
        return minute + "分";
    }
}
