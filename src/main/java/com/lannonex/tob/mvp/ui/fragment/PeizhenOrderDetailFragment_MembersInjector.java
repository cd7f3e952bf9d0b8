/*
 * Fills a PeizhenOrderDetailFragment's injected fields from three providers, taking a new value
 * from each provider on every injectMembers call. The presenter and Gson are set through framework
 * helper classes, while the image loader is written directly into the fragment's package-access
 * mImageLoader field, so this class must live in the fragment's package.
 */
package com.lannonex.tob.mvp.ui.fragment;

import com.google.gson.Gson;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.base.GsonInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.presenter.PeizhenOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter, the base class's Gson and this fragment's ImageLoader2, in that order.
 */
public final class PeizhenOrderDetailFragment_MembersInjector implements MembersInjector<PeizhenOrderDetailFragment> {
    private final Provider<PeizhenOrderDetailPresenter> mPresenterProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<ImageLoader2> mImageLoaderProvider;

    public PeizhenOrderDetailFragment_MembersInjector(Provider<PeizhenOrderDetailPresenter> mPresenterProvider, Provider<Gson> mGsonProvider, Provider<ImageLoader2> mImageLoaderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mGsonProvider = mGsonProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    public static MembersInjector<PeizhenOrderDetailFragment> create(Provider<PeizhenOrderDetailPresenter> mPresenterProvider, Provider<Gson> mGsonProvider, Provider<ImageLoader2> mImageLoaderProvider) {
        return new PeizhenOrderDetailFragment_MembersInjector(mPresenterProvider, mGsonProvider, mImageLoaderProvider);
    }

    @Override
    public void injectMembers(PeizhenOrderDetailFragment instance) {
        // The presenter and Gson are set before the image loader; setUpViews later relies on both
        // mPresenter and mImageLoader.
        PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
        GsonInjector.injectGson(instance, mGsonProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
    }

    /**
     * A static helper that can also set only the image loader on a fragment, without injecting the
     * other two members.
     */
    public static void injectMImageLoader(PeizhenOrderDetailFragment instance, ImageLoader2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
