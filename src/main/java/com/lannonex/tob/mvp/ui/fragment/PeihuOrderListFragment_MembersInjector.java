/*
 * Supplies the order-list fragment's presenter and Gson when Dagger injects it. The component
 * passes in the two providers. On each injectMembers call, it asks each provider for a value and
 * hands it to the framework's injector helpers, presenter first and then Gson.
 */
package com.lannonex.tob.mvp.ui.fragment;

import com.google.gson.Gson;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.base.GsonInjector;
import com.lannonex.tob.mvp.presenter.PeihuOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeihuOrderListFragment_MembersInjector implements MembersInjector<PeihuOrderListFragment> {
  private final Provider<PeihuOrderListPresenter> mPresenterProvider;

  private final Provider<Gson> mGsonProvider;

  public PeihuOrderListFragment_MembersInjector(Provider<PeihuOrderListPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<PeihuOrderListFragment> create(Provider<PeihuOrderListPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    return new PeihuOrderListFragment_MembersInjector(mPresenterProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(PeihuOrderListFragment instance) {
    // The presenter is set before Gson, so the presenter is in place by the time the Gson
    // injection runs.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    GsonInjector.injectGson(instance, mGsonProvider.get());
  }
}
