/*
 * Injects the fragment's dependencies. Each injectMembers call takes one instance from each of the
 * three providers, passes the presenter and Gson to the framework's injector helpers, and assigns
 * the image loader directly to the fragment's package-visible mImageLoader field.
 */
package com.lannonex.tob.mvp.ui.fragment;

import com.google.gson.Gson;
import com.lannonex.tob.framework.base.GsonInjector;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.presenter.PeihuOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeihuOrderDetailFragment_MembersInjector implements MembersInjector<PeihuOrderDetailFragment> {
  private final Provider<PeihuOrderDetailPresenter> mPresenterProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  public PeihuOrderDetailFragment_MembersInjector(
      Provider<PeihuOrderDetailPresenter> mPresenterProvider, Provider<Gson> mGsonProvider, Provider<ImageLoader2> mImageLoaderProvider) {  
    this.mPresenterProvider = mPresenterProvider;
    this.mGsonProvider = mGsonProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<PeihuOrderDetailFragment> create(
      Provider<PeihuOrderDetailPresenter> mPresenterProvider, Provider<Gson> mGsonProvider, Provider<ImageLoader2> mImageLoaderProvider) {
    return new PeihuOrderDetailFragment_MembersInjector(
        mPresenterProvider, mGsonProvider, mImageLoaderProvider);
  }

  /**
   * The presenter is injected first, then Gson, then the image loader; each get() may return a new
   * instance, depending on the provider's scope.
   */
  @Override
  public void injectMembers(PeihuOrderDetailFragment instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    GsonInjector.injectGson(instance, mGsonProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so mImageLoader must stay non-private and in this package.
   */
  public static void injectMImageLoader(
      PeihuOrderDetailFragment instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
