/*
 * Dagger members injector for CompanyApplyFragment. It holds one provider for the presenter and
 * one for Gson. On each injectMembers call it takes one value from each provider and passes them
 * to PresenterInjector and then GsonInjector, in that order. The static create method and the
 * constructor build the same object.
 */
package com.lannonex.tob.mvp.ui.fragment;

import com.google.gson.Gson;
import com.lannonex.tob.framework.base.GsonInjector;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.CompanyApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyApplyFragment_MembersInjector implements MembersInjector<CompanyApplyFragment> {
    private final Provider<CompanyApplyPresenter> mPresenterProvider;

    private final Provider<Gson> mGsonProvider;

    public CompanyApplyFragment_MembersInjector(Provider<CompanyApplyPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mGsonProvider = mGsonProvider;
    }

    public static MembersInjector<CompanyApplyFragment> create(Provider<CompanyApplyPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
        return new CompanyApplyFragment_MembersInjector(mPresenterProvider, mGsonProvider);
    }

    @Override
    public void injectMembers(CompanyApplyFragment instance) {
        // get() runs on every injection, so whether two fragments share a presenter or Gson
        // instance depends on how each provider is scoped.
        PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
        GsonInjector.injectGson(instance, mGsonProvider.get());
    }
}
