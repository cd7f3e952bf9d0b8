/*
 * Fills OrgInfoActivity's injected members from two providers. injectMembers first places a
 * presenter through PresenterInjector, then sets the image loader. Each call asks both providers
 * afresh, so what an activity receives depends on how each provider is scoped.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.presenter.OrgInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrgInfoActivity_MembersInjector implements MembersInjector<OrgInfoActivity> {
    private final Provider<OrgInfoPresenter> mPresenterProvider;
    private final Provider<ImageLoader2> mImageLoaderProvider;

    public OrgInfoActivity_MembersInjector(Provider<OrgInfoPresenter> mPresenterProvider, Provider<ImageLoader2> mImageLoaderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    @Override
    public void injectMembers(OrgInfoActivity instance) {
        PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
        OrgInfoActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    }

    public static MembersInjector<OrgInfoActivity> create(Provider<OrgInfoPresenter> mPresenterProvider, Provider<ImageLoader2> mImageLoaderProvider) {
        return new OrgInfoActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
    }

    /**
     * Writes the field directly, which compiles only because mImageLoader is not private and this
     * class shares its package.
     */
    public static void injectMImageLoader(OrgInfoActivity instance, ImageLoader2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
