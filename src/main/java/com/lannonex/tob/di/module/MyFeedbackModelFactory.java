/*
 * Produces the feedback Model by taking a MyFeedbackModel from the injected provider and passing
 * it through MyFeedbackModule.provideModel, which returns it typed as the contract interface. Each
 * get() fetches from the provider again, so whether the model is shared depends on that provider.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyFeedbackContract;
import com.lannonex.tob.mvp.model.MyFeedbackModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFeedbackModelFactory implements Factory<MyFeedbackContract.Model> {
  private final MyFeedbackModule module;

  // Source of the concrete model; it is queried on every get() and nothing is cached here.
  private final Provider<MyFeedbackModel> modelProvider;

  public MyFeedbackModelFactory(MyFeedbackModule module, Provider<MyFeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyFeedbackContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static MyFeedbackContract.Model provideModel(MyFeedbackModule instance,
      Provider<MyFeedbackModel> modelProvider) {
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static MyFeedbackModelFactory create(MyFeedbackModule module,
      Provider<MyFeedbackModel> modelProvider) {
    return new MyFeedbackModelFactory(module, modelProvider);
  }

  public static MyFeedbackContract.Model proxyProvideModel(MyFeedbackModule instance,
      MyFeedbackModel model) {
    // The shown provideModel returns its argument as is, so a NullPointerException here means the
    // provider gave null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
