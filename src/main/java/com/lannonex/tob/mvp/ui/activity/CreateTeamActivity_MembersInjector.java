/*
 * Dagger members injector for CreateTeamActivity. It keeps providers for the presenter and the
 * ImageLoader2. injectMembers first passes a presenter to PresenterInjector.injectPresenter, then
 * sets mImageLoader through injectMImageLoader. Every call asks both providers again, so their
 * scopes decide sharing.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.presenter.CreateTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTeamActivity_MembersInjector implements MembersInjector<CreateTeamActivity> {
  private final Provider<CreateTeamPresenter> mPresenterProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  public CreateTeamActivity_MembersInjector(Provider<CreateTeamPresenter> mPresenterProvider,
      Provider<ImageLoader2> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<CreateTeamActivity> create(
      Provider<CreateTeamPresenter> mPresenterProvider, Provider<ImageLoader2> mImageLoaderProvider) {
    return new CreateTeamActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(CreateTeamActivity instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * This writes the field directly, which works because mImageLoader is package-private and this
   * class shares the activity's package.
   */
  public static void injectMImageLoader(CreateTeamActivity instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
