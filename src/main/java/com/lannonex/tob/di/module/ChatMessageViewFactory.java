/*
 * Supplies the ChatMessageContract.View by returning whatever view the ChatMessageModule was
 * constructed with. Repeated get() calls on one module give the same instance.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ChatMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMessageViewFactory implements Factory {
  private final ChatMessageModule module;

  public ChatMessageViewFactory(ChatMessageModule module) {
    this.module = module;
  }

  @Override
  public ChatMessageContract.View get() {
    return createView(module);
  }

  public static ChatMessageViewFactory create(ChatMessageModule module) {
    return new ChatMessageViewFactory(module);
  }

  public static ChatMessageContract.View proxyProvideView(ChatMessageModule instance) {
    // Fails fast with NullPointerException if the module holds a null view, instead of letting a
    // null reach the injected field.
    return Preconditions.checkNotNull(instance.provideChatMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatMessageContract.View createView(ChatMessageModule module) {
    return proxyProvideView(module);
  }
}
