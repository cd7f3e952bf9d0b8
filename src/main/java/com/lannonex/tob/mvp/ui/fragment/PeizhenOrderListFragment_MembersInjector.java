/*
 * Fills the order list fragment's presenter and Gson from two providers. injectMembers asks each
 * provider for a value on every call and hands it to a helper injector, the presenter first and
 * then Gson. create is a static factory that does the same as the constructor.
 */
package com.lannonex.tob.mvp.ui.fragment;

import com.google.gson.Gson;
import com.lannonex.tob.framework.base.GsonInjector;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.PeizhenOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeizhenOrderListFragment_MembersInjector
    implements MembersInjector<PeizhenOrderListFragment> {
  private final Provider<PeizhenOrderListPresenter> mPresenterProvider;

  private final Provider<Gson> mGsonProvider;

  public PeizhenOrderListFragment_MembersInjector(
      Provider<PeizhenOrderListPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<PeizhenOrderListFragment> create(
      Provider<PeizhenOrderListPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    return new PeizhenOrderListFragment_MembersInjector(mPresenterProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(PeizhenOrderListFragment instance) {
    // Whether get returns a new or a shared instance depends on the provider's scope.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    GsonInjector.injectGson(instance, mGsonProvider.get());
  }
}
