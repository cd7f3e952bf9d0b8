/*
 * Measures every page at the pager's width with unbounded height. Unless the parent fixes the
 * height exactly, it then passes the tallest page's height as an exact height to ViewPager's own
 * measuring.
 */
package com.lannonex.tob.commonsdk.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度随内容变化的ViewPager：wrap_content 时取最高一页的高度
 */
public class WrapContentHeightViewPager extends ViewPager {
    public WrapContentHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each page report its full natural height, not one cut to
            // the pager's space.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // For example, pages of 300 and 450 px give 450. With no pages, or all pages at 0, the
        // spec stays as passed. An AT_MOST limit is replaced as well, so it does not cap the
        // result.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
