/*
 * Adds nothing to LazyViewPager: both constructors pass straight through, so it behaves exactly as
 * its parent.
 */
package com.lannonex.tob.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 文件名: CustomViewPager
 * 描述:  承载 BasePage 页面的 ViewPager
 */
public class CustomViewPager extends LazyViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
