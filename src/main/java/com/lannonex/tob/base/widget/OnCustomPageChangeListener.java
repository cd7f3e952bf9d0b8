/*
 * Loads page data lazily: when the pager selects an index, the page at that index gets initData
 * unless its isLoadSuccess flag is already set.
 */
package com.lannonex.tob.base.widget;

import java.util.List;

/**
 * 文件名: OnCustomPageChangeListener
 * 描述:  自定义滑动切换
 */
public class OnCustomPageChangeListener<P extends BasePage> implements LazyViewPager.OnPageChangeListener {

    List<P> pageList;

    public OnCustomPageChangeListener(List<P> pageList) {
        this.pageList = pageList;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int p) {
        // Index p is used directly, so pageList must be in the pager's page order, and an index
        // outside the list throws.
        P page = pageList.get(p);
        if (!page.isLoadSuccess) {
            // 判断当前是否获取过数据，如果没有，加载数据
            page.initData();
        }
    }

}
