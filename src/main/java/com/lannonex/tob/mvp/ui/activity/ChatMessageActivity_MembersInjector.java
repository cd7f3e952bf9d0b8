/*
 * Dagger members injector for ChatMessageActivity. It holds a ChatMessagePresenter provider, and
 * on each injectMembers call it takes a presenter from that provider. It hands that presenter,
 * along with the activity, to PresenterInjector.injectPresenter. The provider's scope decides
 * whether activities share one instance.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.ChatMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMessageActivity_MembersInjector implements MembersInjector<ChatMessageActivity> {
  private final Provider<ChatMessagePresenter> mPresenterProvider;

  public ChatMessageActivity_MembersInjector(Provider<ChatMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatMessageActivity> create(Provider<ChatMessagePresenter> mPresenterProvider) {
    return new ChatMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatMessageActivity instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
