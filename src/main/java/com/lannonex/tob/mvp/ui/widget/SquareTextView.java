/*
 * A text view forced to be square. After normal measuring, both sides are set to the larger
 * measured dimension.
 */
package com.lannonex.tob.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class SquareTextView extends androidx.appcompat.widget.AppCompatTextView {
    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, a measured 120x40 becomes 120x120. The parent's measure specs are not
        // checked again, so the result can exceed the space offered.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    /**
     * Only forwards to super and adds no behavior.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

}
