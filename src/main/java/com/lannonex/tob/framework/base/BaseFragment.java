package com.lannonex.tob.framework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.mvp.BasePresenter;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP fragment base with lazy loading. onCreate injects the component (setupFragmentComponent);
 * onCreateView takes the view from initView and binds it; initData runs once the activity is
 * created. loadData runs through lazyLoad when the fragment is shown, once unless mOnlyLoadOnce
 * is cleared; onVisible/onInVisible follow its visibility, onRestart a start after a stop.
 */
public abstract class BaseFragment<P extends BasePresenter<?, ?>> extends Fragment {
    protected P mPresenter;
    protected Gson mGson;
    /** Load only on the first showing; clear it to load on every showing. */
    protected boolean mOnlyLoadOnce = true;
    /** When lazyLoad last ran loadData (ms). */
    protected long lastLazyLoadTime;
    private boolean mViewCreated;
    private boolean mLoaded;
    private boolean mVisible;
    private boolean mStopped;
    private Unbinder mUnbinder;

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Loads the fragment's data; called by lazyLoad. */
    protected void loadData() {
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInVisible() {
    }

    public void onRestart() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // injected after the subclass's onCreate, as the fragment-created callback does: presenters read the view's lists
        if (mPresenter == null) setupFragmentComponent(ContextHolder.getInstance().getAppComponent());
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewCreated = true;
        initData(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mStopped) {
            mStopped = false;
            onRestart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            setVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stays visible: a screen started on top (e.g. the hospital search the apply forms open)
        // posts its answer to this fragment's subscriptions while it is paused.
    }

    @Override
    public void onStop() {
        super.onStop();
        mStopped = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            setVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            setVisible(!hidden);
        }
    }

    private void setVisible(boolean visible) {
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            onVisible();
        } else {
            onInVisible();
        }
    }

    /** Runs loadData when the view is ready and the data not yet loaded (or mOnlyLoadOnce is off). */
    protected void lazyLoad() {
        if (!mViewCreated || (mLoaded && mOnlyLoadOnce)) {
            return;
        }
        mLoaded = true;
        lastLazyLoadTime = System.currentTimeMillis();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setVisible(false);
        mViewCreated = false;
        mLoaded = false;
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
