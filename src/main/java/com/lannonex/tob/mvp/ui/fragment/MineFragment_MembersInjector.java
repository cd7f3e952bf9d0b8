/*
 * Performs Dagger member injection for MineFragment. It holds providers for the presenter, Gson
 * and the image loader, and on each injectMembers call it takes one instance from each provider.
 * The presenter and Gson are handed over through framework helper classes, while the image loader
 * is assigned to the fragment field directly.
 */
package com.lannonex.tob.mvp.ui.fragment;

import com.google.gson.Gson;
import com.lannonex.tob.framework.base.GsonInjector;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {

    private final Provider<MinePresenter> mPresenterProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<ImageLoader2> mImageLoaderProvider;


  public MineFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,  Provider<Gson> mGsonProvider, Provider<ImageLoader2> mImageLoaderProvider) {

    this.mPresenterProvider = mPresenterProvider;
    this.mGsonProvider = mGsonProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static factory that builds the injector from the same three providers the constructor takes.
   */
  public static MembersInjector<MineFragment> create(Provider<MinePresenter> mPresenterProvider,
                                                     Provider<Gson> gsonProvider, Provider<ImageLoader2> mImageLoaderProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider, gsonProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {

    // get() is called on each injection, so whether instances are shared depends on how each
    // provider is scoped.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
      GsonInjector.injectGson(instance,mGsonProvider.get());
      injectMImageLoader(instance,mImageLoaderProvider.get());

  }

  /**
   * Public and static so the image loader field can be set without running the full injection.
   */
  public static void injectMImageLoader(MineFragment instance, ImageLoader2 mImageLoader) {
      instance.mImageLoader = mImageLoader;
  }
}
