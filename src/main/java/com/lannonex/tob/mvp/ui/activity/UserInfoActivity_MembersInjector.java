/*
 * Dagger members injector for UserInfoActivity. injectMembers pulls one presenter and one
 * ImageLoader2 from their providers. The presenter goes through PresenterInjector, and the image
 * loader is written straight into the activity's package-visible field.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider, Provider<ImageLoader2> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UserInfoPresenter> mPresenterProvider, Provider<ImageLoader2> mImageLoaderProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // The presenter is injected first, then the image loader; each call fetches fresh values from
    // the providers.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Direct field write; it works only because mImageLoader is not private and both classes share a
   * package.
   */
  public static void injectMImageLoader(UserInfoActivity instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
