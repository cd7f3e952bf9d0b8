/*
 * Each get() runs createModel, which takes one MessageCenterModel from modelProvider and hands it
 * to proxyProvideModel; that calls MessageCenterModule.provideMessageCenterModel and null-checks
 * the result. No model is stored in the factory, so whether get() returns a new or a shared model
 * depends on the provider alone.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MessageCenterContract;
import com.lannonex.tob.mvp.model.MessageCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract's Model by passing a provider-built MessageCenterModel through the module.
 */
public final class MessageCenterModelFactory implements Factory {
  private final MessageCenterModule module;

  private final Provider<MessageCenterModel> modelProvider;

  public MessageCenterModelFactory(MessageCenterModule module, Provider<MessageCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageCenterContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static MessageCenterModelFactory create(MessageCenterModule module,
      Provider<MessageCenterModel> modelProvider) {
    return new MessageCenterModelFactory(module, modelProvider);
  }

  public static MessageCenterContract.Model proxyProvideModel(MessageCenterModule instance,
      MessageCenterModel model) {
    // provideMessageCenterModel returns its argument unchanged, so this check in effect rejects a
    // null from the provider; it fails with the message shown.
    return Preconditions.checkNotNull(instance.provideMessageCenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageCenterContract.Model createModel(MessageCenterModule module,
      Provider<MessageCenterModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }
}
