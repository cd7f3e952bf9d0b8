/*
 * Turns an H5Model provider into a provider of H5Contract.Model by passing each model through
 * H5Module.provideModel and rejecting a null result. get() goes through provideInstance, which
 * fetches the model, then through proxyProvideModel, which makes the module call and the check.
 */
package com.lannonex.tob.h5.module;

import com.lannonex.tob.h5.mvp.contract.H5Contract;
import com.lannonex.tob.h5.mvp.model.H5Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class H5Module_ProvideModelFactory implements Factory<H5Contract.Model> {
  private final H5Module module;

  private final Provider<H5Model> modelProvider;

  public H5Module_ProvideModelFactory(H5Module module, Provider<H5Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public H5Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static H5Contract.Model provideInstance(
      H5Module module, Provider<H5Model> modelProvider) {
    // A new model is requested on every call unless the given provider caches, as the DoubleCheck
    // wrapper in H5ComponentImpl does.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static H5Module_ProvideModelFactory create(
      H5Module module, Provider<H5Model> modelProvider) {
    return new H5Module_ProvideModelFactory(module, modelProvider);
  }

  public static H5Contract.Model proxyProvideModel(
      H5Module instance, H5Model model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
