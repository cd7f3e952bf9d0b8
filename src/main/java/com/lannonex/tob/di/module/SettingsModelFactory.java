/*
 * Adapts SettingsModule's provideModel binding to Dagger's Factory. get passes the stored module
 * and provider straight to the static provideModel, which pulls a SettingsModel and hands it to
 * proxyProvideModel for the null check. Both static methods work without a factory instance, so a
 * component can call the binding directly.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SettingsContract;
import com.lannonex.tob.mvp.model.SettingsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every get() draws a SettingsModel from modelProvider. Any reuse or scoping of the model
 * depends on that provider, not on this factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModelFactory implements Factory<SettingsContract.Model> {
  private final SettingsModule module;

  private final Provider<SettingsModel> modelProvider;

  public SettingsModelFactory(SettingsModule module, Provider<SettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static SettingsContract.Model provideModel(SettingsModule instance,
      Provider<SettingsModel> modelProvider) {
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static SettingsModelFactory create(SettingsModule module,
      Provider<SettingsModel> modelProvider) {
    return new SettingsModelFactory(module, modelProvider);
  }

  public static SettingsContract.Model proxyProvideModel(SettingsModule instance,
      SettingsModel model) {
    // SettingsModule.provideModel returns its argument, so this throws only when
    // modelProvider.get() itself yielded null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
