/*
 * Shows each page's own content view in a ViewPager: instantiateItem attaches the view and returns
 * it as the page key, isViewFromObject matches keys by identity, and destroyItem detaches it
 * again.
 */
package com.lannonex.tob.resources.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lannonex.tob.base.widget.BasePage;

import java.util.List;

/**
 * 文件名: CustomViewPagerAdapter
 * 描述:  以 BasePage 的 contentView 作为页面的适配器
 */
public class CustomViewPagerAdapter<P extends BasePage> extends PagerAdapter {

    private List<P> pageList;

    public CustomViewPagerAdapter(List<P> pageList) {
        this.pageList = pageList;
    }

    public List<P> getPageList() {
        return pageList;
    }

    public void setPageList(List<P> pageList) {
        this.pageList = pageList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return pageList == null ? 0 : pageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pageList.get(position).getContentView();
        // The same view object is reused for its page, so it is first detached from any earlier
        // parent; addView rejects a child that still has one.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
