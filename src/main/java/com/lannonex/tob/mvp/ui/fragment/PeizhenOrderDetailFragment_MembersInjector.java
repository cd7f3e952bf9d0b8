package com.lannonex.tob.mvp.ui.fragment;

import com.google.gson.Gson;
import com.lannonex.tob.framework.base.BaseFragment_MembersInjector;
import com.lannonex.tob.framework.base.BaseLazyLoadFragment_MembersInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader;
import com.lannonex.tob.mvp.presenter.PeizhenOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter, the base class's Gson and this fragment's ImageLoader, in that order.
 */
public final class PeizhenOrderDetailFragment_MembersInjector implements MembersInjector<PeizhenOrderDetailFragment> {
    private final Provider<PeizhenOrderDetailPresenter> mPresenterProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;

    public PeizhenOrderDetailFragment_MembersInjector(Provider<PeizhenOrderDetailPresenter> mPresenterProvider, Provider<Gson> mGsonProvider, Provider<ImageLoader> mImageLoaderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mGsonProvider = mGsonProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    public static MembersInjector<PeizhenOrderDetailFragment> create(Provider<PeizhenOrderDetailPresenter> mPresenterProvider, Provider<Gson> mGsonProvider, Provider<ImageLoader> mImageLoaderProvider) {
        return new PeizhenOrderDetailFragment_MembersInjector(mPresenterProvider, mGsonProvider, mImageLoaderProvider);
    }

    @Override
    public void injectMembers(PeizhenOrderDetailFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
        BaseLazyLoadFragment_MembersInjector.injectGson(instance, mGsonProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
    }

    /**
     * Assigns the field directly, which is why mImageLoader is not private.
     */
    public static void injectMImageLoader(PeizhenOrderDetailFragment instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
