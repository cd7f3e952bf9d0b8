/*
 * Fills an InviteFriendActivity's injected members from two providers. injectMembers takes a
 * presenter and hands it to PresenterInjector, then assigns an ImageLoader2 directly to the
 * activity's mImageLoader field. Every call asks both providers again, so whether instances are
 * shared depends on how the providers are scoped.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.presenter.InviteFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<InviteFriendPresenter> mPresenterProvider;
  private final Provider<ImageLoader2> mImageLoaderProvider;

  public InviteFriendActivity_MembersInjector(Provider<InviteFriendPresenter> mPresenterProvider,
      Provider<ImageLoader2> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<InviteFriendActivity> create(
      Provider<InviteFriendPresenter> mPresenterProvider,
      Provider<ImageLoader2> mImageLoaderProvider) {
    return new InviteFriendActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static, so the image loader can be injected on its own. The field must stay non-private for
   * this assignment to compile.
   */
  public static void injectMImageLoader(InviteFriendActivity instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
