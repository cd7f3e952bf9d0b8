/*
 * Abstract base for a view page. The constructor inflates the page's view through the subclass's
 * initViews, and clicks are forwarded to disposeOnClick. OnCustomPageChangeListener reads
 * isLoadSuccess to decide whether to call initData.
 */
package com.lannonex.tob.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 文件名: BasePage
 * 描述:  虚拟类
 */
public abstract class BasePage implements View.OnClickListener {

    public Context context;
    protected View contentView;
    public boolean isLoadSuccess = false;

    public BasePage(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Runs inside the base constructor, before subclass field initializers and constructor
        // bodies, so initViews must not rely on subclass state.
        contentView = initViews(inflater);
    }

    /**
     * 初始化加载View
     */
    protected abstract View initViews(LayoutInflater inflater);

    /**
     * 加载数据
     */
    protected void loadData() {

    }

    /**
     * 初始化加载数据
     */
    public abstract void initData();


    @Override
    public void onClick(View v) {
        disposeOnClick(v);
    }

    /**
     * 点击事件回调处理
     */
    protected abstract void disposeOnClick(View v);

    /**
     * 获取初始化View
     */
    public View getContentView() {
        return contentView;
    }

}
