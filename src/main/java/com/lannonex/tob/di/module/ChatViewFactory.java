/*
 * Supplies the ChatContract.View held in a ChatModule; get() always returns that one stored object
 * and never builds a new view.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewFactory implements Factory {
  private final ChatModule module;

  public ChatViewFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatContract.View get() {
    return createView(module);
  }

  public static ChatViewFactory create(ChatModule module) {
    return new ChatViewFactory(module);
  }

  public static ChatContract.View proxyProvideView(ChatModule instance) {
    // Throws NullPointerException with this message when the module's view is null, so injection
    // fails at the point of request.
    return Preconditions.checkNotNull(instance.provideChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatContract.View createView(ChatModule module) {
    return proxyProvideView(module);
  }
}
