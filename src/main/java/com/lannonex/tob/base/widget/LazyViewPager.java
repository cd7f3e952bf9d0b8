/*
 * Passes both constructors straight to ViewPager and sets no offscreen limit or paging behaviour
 * of its own; the nested listener interface extends ViewPager's without adding methods.
 */
package com.lannonex.tob.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 文件名: LazyViewPager
 * 描述:  不预加载相邻页数据的 ViewPager：页面数据由页面切换监听（OnCustomPageChangeListener）在选中时加载
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 页面切换监听
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
