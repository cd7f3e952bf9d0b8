/*
 * Supplies the ChatContract.Model. Each get() takes a ChatModel from the provider, routes it
 * through ChatModule.provideChatModel, and throws if the outcome is null. The static createModel
 * and proxyProvideModel methods do the same work given a module and provider directly.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ChatContract;
import com.lannonex.tob.mvp.model.ChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatModelFactory implements Factory {
  private final ChatModule module;

  private final Provider<ChatModel> modelProvider;

  public ChatModelFactory(ChatModule module, Provider<ChatModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static ChatModelFactory create(ChatModule module, Provider<ChatModel> modelProvider) {
    return new ChatModelFactory(module, modelProvider);
  }

  public static ChatContract.Model proxyProvideModel(ChatModule instance, ChatModel model) {
    return Preconditions.checkNotNull(instance.provideChatModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatContract.Model createModel(ChatModule module, Provider<ChatModel> modelProvider) {
    // The provider is consulted on every call, so any caching depends on the provider, not on this
    // factory.
    return proxyProvideModel(module, modelProvider.get());
  }
}
