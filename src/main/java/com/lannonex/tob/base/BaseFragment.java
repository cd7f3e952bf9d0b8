/*
 * Base Fragment that calls initViewModel in onCreate and inflates getViewResourceId() in
 * onCreateView. State goes through two overridable hooks: onSaveState runs after the framework has
 * saved its own state, and onRestoreState runs from onViewStateRestored, once the views exist.
 */
package com.lannonex.tob.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 文件名: BaseFragment
 * 描述:  Fragment 基类：加载 getViewResourceId() 的布局，创建时初始化 viewModel，保存与恢复状态
 */
public abstract class BaseFragment<VM extends BaseViewModel<?>> extends Fragment {

    protected VM viewModel;

    /**
     * 页面布局
     */
    public abstract int getViewResourceId();

    /**
     * 初始化 viewModel，在视图创建之前调用
     */
    public abstract void initViewModel();

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself; true would give the view a parent twice and throw.
        return inflater.inflate(getViewResourceId(), container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveState(outState);
    }

    /**
     * 保存页面状态
     */
    public void onSaveState(Bundle outState) {
    }

    /**
     * 恢复页面状态，只在有保存的状态时调用
     */
    public void onRestoreState(Bundle saveInstanceState) {
    }
}
