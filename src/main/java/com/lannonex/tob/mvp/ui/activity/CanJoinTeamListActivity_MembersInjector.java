/*
 * Supplies the team list activity's presenter and image loader after the activity is built.
 * injectMembers takes one instance from each provider. It passes the presenter to
 * PresenterInjector and writes the loader straight into the activity's mImageLoader field. create
 * is a static factory that wraps the two providers.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.presenter.CanJoinTeamListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CanJoinTeamListActivity_MembersInjector
    implements MembersInjector<CanJoinTeamListActivity> {
  private final Provider<CanJoinTeamListPresenter> mPresenterProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  public CanJoinTeamListActivity_MembersInjector(
      Provider<CanJoinTeamListPresenter> mPresenterProvider,
      Provider<ImageLoader2> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<CanJoinTeamListActivity> create(
      Provider<CanJoinTeamListPresenter> mPresenterProvider,
      Provider<ImageLoader2> mImageLoaderProvider) {
    return new CanJoinTeamListActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(CanJoinTeamListActivity instance) {
    // The presenter is set before the image loader. Whether each call yields a fresh instance
    // depends on how the providers are scoped.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(CanJoinTeamListActivity instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
