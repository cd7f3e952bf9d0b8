// A stand-in for WheelView's ArrayWheelAdapter (com.wx.wheelview), written from its callers: each
// item shown as its text.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ArrayWheelAdapter<T> extends BaseWheelAdapter<T> {
    private final Context mContext;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        text.setText(String.valueOf(getItem(position)));
        return text;
    }
}
