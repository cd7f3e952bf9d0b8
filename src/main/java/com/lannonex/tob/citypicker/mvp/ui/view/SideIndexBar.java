/*
 * Divides its height evenly among the index labels, draws each label centered in its slot, and
 * maps touches to a slot index. On down or move, a change of slot updates mCurrentIndex, shows the
 * label in the overlay, calls the listener with the label and index, and redraws with that slot
 * highlighted. Up or cancel clears the highlight and hides the overlay. The overlay and listener
 * are both optional.
 */
package com.lannonex.tob.citypicker.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The index bar at the side of the city list: "定位", "热门" and A–Z from top to bottom. Touching or
 * dragging over it shows the touched index in the overlay text view and tells the listener, which
 * scrolls the list to that section.
 */
public class SideIndexBar extends View {
    private static final String[] DEFAULT_INDEX_ITEMS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * A copy of the 28 default labels. Drawing, getItemHeight and touch mapping all size
     * themselves from it.
     */
    private final List<String> mIndexItems = new ArrayList<>(Arrays.asList(DEFAULT_INDEX_ITEMS));
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no slot is touched or highlighted. No real slot has this value, so the first down
     * always reports.
     */
    private int mCurrentIndex = -1;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        for (int i = 0; i < mIndexItems.size(); i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.parseColor("#2196F3") : Color.DKGRAY);
            // Puts the baseline at the slot's middle minus the average of descent and ascent. On a
            // 560-pixel bar each slot is 20 pixels, so slot 2 ("A") is centered at 50.
            float baseline = itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mIndexItems.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    private float getItemHeight() {
        // Returns 0 before layout, when getHeight is 0; onTouchEvent checks for that case.
        return (float) getHeight() / mIndexItems.size();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = getItemHeight();
                // For example, with 20-pixel slots a touch at y=47 gives slot 2 ("A"). Dragging
                // above or below the bar gives out-of-range values, which are clamped to the first
                // or last label.
                int index = itemHeight <= 0 ? 0 : (int) (event.getY() / itemHeight);
                index = Math.max(0, Math.min(mIndexItems.size() - 1, index));
                // Only a change of slot reports, so holding still or moving within a slot does not
                // call the listener again.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    String section = mIndexItems.get(index);
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(section);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(section, index);
                    }
                    invalidate();
                }
                // Consuming the down event is what lets this view receive the moves and the up
                // that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 makes the next touch report even when it lands on the slot
                // touched last time.
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns this so the setters can be chained; passing null turns the overlay off.
     */
    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.mOverlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.mOnIndexChangedListener = listener;
        return this;
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
