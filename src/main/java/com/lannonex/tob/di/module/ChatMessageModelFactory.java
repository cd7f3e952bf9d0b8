/*
 * Supplies the ChatMessageContract.Model for injection. get() asks the provider for a
 * ChatMessageModel, passes it through ChatMessageModule.provideChatMessageModel, and checks the
 * result is not null before returning it. create builds a factory around a module and provider;
 * createModel and proxyProvideModel perform the lookup statically.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ChatMessageContract;
import com.lannonex.tob.mvp.model.ChatMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatMessageModelFactory implements Factory {
  private final ChatMessageModule module;

  /**
   * Queried once per get() call; the model it returns is passed straight to the module without
   * being cached here.
   */
  private final Provider<ChatMessageModel> modelProvider;

  public ChatMessageModelFactory(ChatMessageModule module, Provider<ChatMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatMessageContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static ChatMessageModelFactory create(ChatMessageModule module,
      Provider<ChatMessageModel> modelProvider) {
    return new ChatMessageModelFactory(module, modelProvider);
  }

  public static ChatMessageContract.Model proxyProvideModel(ChatMessageModule instance,
      ChatMessageModel model) {
    // Throws NullPointerException if the module hands back null, for example when the provider
    // itself returned null.
    return Preconditions.checkNotNull(instance.provideChatMessageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatMessageContract.Model createModel(ChatMessageModule module,
      Provider<ChatMessageModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }
}
