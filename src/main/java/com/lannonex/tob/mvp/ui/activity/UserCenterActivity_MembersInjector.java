/*
 * Supplies UserCenterActivity's presenter and image loader from Dagger Providers. injectMembers
 * first passes a presenter to PresenterInjector, then stores an ImageLoader2 in the activity's
 * mImageLoader field through injectMImageLoader. Each call draws a value from each provider, new
 * or shared according to that provider's scope.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterActivity_MembersInjector implements MembersInjector<UserCenterActivity> {
  private final Provider<UserCenterPresenter> mPresenterProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  public UserCenterActivity_MembersInjector(Provider<UserCenterPresenter> mPresenterProvider, Provider<ImageLoader2> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<UserCenterActivity> create(Provider<UserCenterPresenter> mPresenterProvider, Provider<ImageLoader2> mImageLoaderProvider) {
    return new UserCenterActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(UserCenterActivity instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set. It writes the package-private field directly, so the
    // activity class must stay in this package.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Injects a value to the field {@code com.lannonex.tob.mvp.ui.activity.UserCenterActivity#mImageLoader}.
   */
  public static void injectMImageLoader(UserCenterActivity instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
