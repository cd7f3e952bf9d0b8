// A stand-in for WheelView (com.wx.wheelview), written from its callers: a list of the wheel's
// items in which one is selected. Selecting an item (a tap, setSelection, or new data) marks it
// in the style's selected text size and colour and tells the OnWheelItemSelectedListener; a tap
// also tells the OnWheelItemClickListener.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * Unlike the library's WheelView, which draws its own skin and selects the item that comes to rest
 * in its centre after a scroll, this stub is a plain ListView in which scrolling selects nothing.
 * Only a tap, setSelection or setWheelData selects an item. The skin and the style's
 * backgroundColor, holoBorderColor, textAlpha and selectedTextZoom are stored but never read.
 */
public class WheelView<T> extends ListView {
    public enum Skin {
        Common, Holo, None
    }

    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
        public float textAlpha = -1;
        public float selectedTextZoom = -1;

        public WheelViewStyle() {
        }

        public WheelViewStyle(WheelViewStyle style) {
            backgroundColor = style.backgroundColor;
            holoBorderColor = style.holoBorderColor;
            textColor = style.textColor;
            selectedTextColor = style.selectedTextColor;
            textSize = style.textSize;
            selectedTextSize = style.selectedTextSize;
            textAlpha = style.textAlpha;
            selectedTextZoom = style.selectedTextZoom;
        }
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public interface OnWheelItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    private BaseWheelAdapter<T> mWheelAdapter;
    private int mWheelSize = 3;
    private int mSelection = 0;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> mOnWheelItemSelectedListener;
    private OnWheelItemClickListener<T> mOnWheelItemClickListener;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setChoiceMode(CHOICE_MODE_SINGLE);
        setVerticalScrollBarEnabled(false);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
                if (mOnWheelItemClickListener != null) {
                    mOnWheelItemClickListener.onItemClick(position, getSelectionItem());
                }
            }
        });
    }

    public BaseWheelAdapter<T> getWheelAdapter() {
        return mWheelAdapter;
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        super.setAdapter(new android.widget.BaseAdapter() {
            @Override
            public int getCount() {
                return mWheelAdapter.getCount();
            }

            @Override
            public Object getItem(int position) {
                return mWheelAdapter.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = mWheelAdapter.getView(position, convertView, parent);
                if (view instanceof TextView) {
                    styleText((TextView) view, position == mSelection);
                }
                return view;
            }
        });
        mWheelAdapter.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                ((android.widget.BaseAdapter) getAdapter()).notifyDataSetChanged();
            }
        });
    }

    private void styleText(TextView text, boolean selected) {
        int size = selected ? mStyle.selectedTextSize : mStyle.textSize;
        if (size > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        int color = selected ? mStyle.selectedTextColor : mStyle.textColor;
        text.setTextColor(color != -1 ? color : (selected ? Color.BLACK : Color.GRAY));
    }

    /** Sets the items; the selection stays where it was (or the last item) and is reported. */
    public void setWheelData(List<T> list) {
        if (mWheelAdapter == null) {
            throw new IllegalStateException("wheel adapter is null");
        }
        mWheelAdapter.setData(list);
        if (mWheelAdapter.getCount() > 0) {
            select(Math.min(mSelection, mWheelAdapter.getCount() - 1));
        }
    }

    public int getWheelSize() {
        return mWheelSize;
    }

    /** How many items show at once. */
    public void setWheelSize(int wheelSize) {
        // Here the size only sets how far select scrolls above the chosen item, so size 3 and
        // position 5 put row 4 at the top, and the list's height is not changed, unlike the
        // library's WheelView, which sizes itself to show that many rows.
        mWheelSize = wheelSize;
    }

    public int getSelection() {
        return mSelection;
    }

    @Override
    public void setSelection(int selection) {
        mSelection = selection;
        if (mWheelAdapter != null && selection >= 0 && selection < mWheelAdapter.getCount()) {
            select(selection);
        }
    }

    private void select(int position) {
        mSelection = position;
        setItemChecked(position, true);
        super.setSelection(Math.max(0, position - mWheelSize / 2));
        ((android.widget.BaseAdapter) getAdapter()).notifyDataSetChanged();
        if (mOnWheelItemSelectedListener != null) {
            mOnWheelItemSelectedListener.onItemSelected(position, getSelectionItem());
        }
    }

    public T getSelectionItem() {
        return mWheelAdapter == null ? null : mWheelAdapter.getItem(mSelection);
    }

    public int getCurrentPosition() {
        return mSelection;
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
    }

    public WheelViewStyle getStyle() {
        return mStyle;
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style == null ? new WheelViewStyle() : style;
    }

    public OnWheelItemSelectedListener<T> getOnWheelItemSelectedListener() {
        return mOnWheelItemSelectedListener;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mOnWheelItemSelectedListener = listener;
    }

    public OnWheelItemClickListener<T> getOnWheelItemClickListener() {
        return mOnWheelItemClickListener;
    }

    public void setOnWheelItemClickListener(OnWheelItemClickListener<T> listener) {
        mOnWheelItemClickListener = listener;
    }
}
