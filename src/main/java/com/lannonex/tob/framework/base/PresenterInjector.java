package com.lannonex.tob.framework.base;

import com.lannonex.tob.framework.mvp.BasePresenter;

/**
 * Sets the presenter field of an MVP activity or fragment (what the screens' MembersInjectors and
 * components call).
 */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    public static <P extends BasePresenter<?, ?>> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    public static <P extends BasePresenter<?, ?>> void injectPresenter(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
