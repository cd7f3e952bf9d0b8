/*
 * Dagger members injector for ChatActivity. It keeps a ChatPresenter provider, and each
 * injectMembers call takes a presenter from it and passes it with the activity to
 * PresenterInjector.injectPresenter. Because the provider is queried on every call, its own scope
 * decides whether injected activities share one presenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  public ChatActivity_MembersInjector(Provider<ChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> mPresenterProvider) {
    return new ChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
