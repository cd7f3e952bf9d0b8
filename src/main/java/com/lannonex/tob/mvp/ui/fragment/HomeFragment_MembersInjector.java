/*
 * Dagger members injector for HomeFragment. Each injectMembers call takes one presenter and one
 * ImageLoader2 from its providers. It passes the presenter to PresenterInjector and writes the
 * loader straight into the fragment's package-visible mImageLoader field.
 */
package com.lannonex.tob.mvp.ui.fragment;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomePresenter> mPresenterProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider, Provider<ImageLoader2> mImageLoaderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider, Provider<ImageLoader2> mImageLoaderProvider) {
        return new HomeFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
        // The loader provider is called once per injection; whether fragments share a loader
        // depends on that provider's scope.
        injectMImageLoader(instance, mImageLoaderProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance. Direct field access works
     * because this class is in HomeFragment's package and mImageLoader has package access.
     */
    public static void injectMImageLoader(HomeFragment instance, ImageLoader2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
