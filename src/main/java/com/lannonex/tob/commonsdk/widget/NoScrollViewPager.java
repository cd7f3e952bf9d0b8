/*
 * ViewPager whose swiping can be switched off with setNoScroll, while pages can still be changed
 * from code. With the flag set, both touch handlers return false, so drags neither move pages nor
 * are intercepted from child views, and setCurrentItem(int) jumps without animation.
 */
package com.lannonex.tob.commonsdk.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止滑动的ViewPager
 * 使用：
 * mViewPager.setNoScroll(true);
 */
public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts false, so the pager swipes normally until setNoScroll(true) is called.
     */
    private boolean mNoScroll = false;

    public void setNoScroll(boolean noScroll) {
        this.mNoScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mNoScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mNoScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        if(mNoScroll){
            // Smooth scrolling is dropped only in this one-argument overload; the two-argument one
            // keeps the caller's choice.
            super.setCurrentItem(item,false);
        }else {
            super.setCurrentItem(item);
        }
    }
}
