/*
 * A grid view that measures tall enough to show every row and ignores move gestures. It is meant
 * for use inside a scrolling parent.
 */
package com.lannonex.tob.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class WrapGridView extends GridView {
    public WrapGridView(Context context) { super(context); }
    public WrapGridView(Context context, AttributeSet attrs) { super(context, attrs); }
    public WrapGridView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is replaced by an AT_MOST spec. Integer.MAX_VALUE >> 2 fits
        // within MeasureSpec's size bits, and with such a large limit the grid's measure adds up
        // the height of all rows instead of limiting it.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));}
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        // Move events are consumed here without reaching super, so the grid never scrolls on its
        // own. Down and up events still pass through, so item taps still work.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
