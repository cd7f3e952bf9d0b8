package com.lannonex.tob.framework.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.mvp.BasePresenter;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP activity base. onCreate injects the screen's component (setupActivityComponent), registers
 * its @Subscriber methods on the EventBus, sets the layout initView returns, binds its views and
 * calls initData. onDestroy undoes all of it and destroys the presenter.
 */
public abstract class BaseActivity<P extends BasePresenter<?, ?>> extends AppCompatActivity {
    protected P mPresenter;
    protected boolean hasDialog;
    private Unbinder mUnbinder;
    private CompositeDisposable mCompositeDisposable;

    public abstract void setupActivityComponent(AppComponent appComponent);

    /** Returns the layout id, or 0 when the subclass sets its content itself. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ContextHolder.getInstance().getAppComponent());
        EventBus.getDefault().register(this);
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    /** Disposed when the activity is destroyed. */
    protected void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
