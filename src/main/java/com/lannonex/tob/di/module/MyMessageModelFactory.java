/*
 * Builds the message Model on request: each get() pulls a MyMessageModel from the provider and
 * hands it to MyMessageModule.provideModel, which passes it back as the contract type.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyMessageContract;
import com.lannonex.tob.mvp.model.MyMessageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyMessageModelFactory implements Factory<MyMessageContract.Model> {
  private final MyMessageModule module;

  // Asked once per get(); any sharing of the model comes from this provider, not from the factory.
  private final Provider<MyMessageModel> modelProvider;

  public MyMessageModelFactory(MyMessageModule module, Provider<MyMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyMessageContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static MyMessageContract.Model provideModel(MyMessageModule instance,
      Provider<MyMessageModel> modelProvider) {
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static MyMessageModelFactory create(MyMessageModule module,
      Provider<MyMessageModel> modelProvider) {
    return new MyMessageModelFactory(module, modelProvider);
  }

  public static MyMessageContract.Model proxyProvideModel(MyMessageModule instance,
      MyMessageModel model) {
    // The shown provideModel returns its argument, so a null from the provider surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
