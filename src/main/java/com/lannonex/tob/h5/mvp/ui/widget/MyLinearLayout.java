/*
 * LinearLayout that can be switched to take over every touch before its children see it. The flag
 * is read on each intercept call, so a change applies from the next event. While the flag is
 * false, LinearLayout's normal interception decides.
 */
package com.lannonex.tob.h5.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 评论栏：setShouldBlock(true) 时拦下所有触摸，子控件（输入框、点赞）收不到，由本身的点击处理（如去登录）
 */
public class MyLinearLayout extends LinearLayout {
    private boolean mShouldBlock = false;

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldBlock(boolean shouldBlock) {
        this.mShouldBlock = shouldBlock;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true on ACTION_DOWN routes the whole gesture to this layout's onTouchEvent.
        // Turning blocking on mid-gesture makes the child receive ACTION_CANCEL instead of the
        // remaining events.
        return mShouldBlock || super.onInterceptTouchEvent(ev);
    }
}
