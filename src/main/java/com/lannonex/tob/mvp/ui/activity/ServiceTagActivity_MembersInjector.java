/*
 * Supplies a ServiceTagActivity with its presenter. The provider is stored at construction, and
 * each injectMembers call takes a presenter from it and passes it, along with the activity, to
 * PresenterInjector. create is a static factory that does the same as the constructor.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.ServiceTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ServiceTagActivity_MembersInjector
    implements MembersInjector<ServiceTagActivity> {

  private final Provider<ServiceTagPresenter> mPresenterProvider;

  public ServiceTagActivity_MembersInjector(Provider<ServiceTagPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceTagActivity> create(
      Provider<ServiceTagPresenter> mPresenterProvider) {
    return new ServiceTagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceTagActivity instance) {
    // Calls get() on every injection; whether this returns a new presenter depends on how the
    // provider is scoped.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
