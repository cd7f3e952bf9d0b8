/*
 * get() goes through createView to proxyProvideView, which asks MessageCenterModule for its stored
 * view and null-checks it.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MessageCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view MessageCenterModule was built with; it never creates one.
 */
public final class MessageCenterViewFactory implements Factory {
  private final MessageCenterModule module;

  public MessageCenterViewFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterContract.View get() {
    return createView(module);
  }

  public static MessageCenterViewFactory create(MessageCenterModule module) {
    return new MessageCenterViewFactory(module);
  }

  public static MessageCenterContract.View proxyProvideView(MessageCenterModule instance) {
    // The module hands back the field set in its constructor, so every call returns one and the
    // same view; if that field is null, checkNotNull fails with this message.
    return Preconditions.checkNotNull(instance.provideMessageCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageCenterContract.View createView(MessageCenterModule module) {
    return proxyProvideView(module);
  }
}
