/*
 * Supplies the news list activity's presenter at injection time. A Provider is stored by the
 * constructor or create, and each injectMembers call passes one presenter from it, together with
 * the activity, to PresenterInjector.injectPresenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.NewsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListActivity_MembersInjector implements MembersInjector<NewsListActivity> {
    private final Provider<NewsListPresenter> mPresenterProvider;

    public NewsListActivity_MembersInjector(Provider<NewsListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewsListActivity> create(Provider<NewsListPresenter> presenterProvider) {
        return new NewsListActivity_MembersInjector(presenterProvider);
    }

    /**
     * The provider is asked again on each call, so repeated injection asks for a presenter each
     * time.
     */
    public void injectMembers(NewsListActivity newsListActivity) {
        PresenterInjector.injectPresenter(newsListActivity, this.mPresenterProvider.get());
    }
}
