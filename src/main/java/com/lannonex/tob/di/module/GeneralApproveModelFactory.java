/*
 * Supplies the GeneralApproveContract.Model for injection. Each get() pulls a GeneralApproveModel
 * from the provider, routes it through GeneralApproveModule.provideGeneralApproveModel, and fails
 * with NullPointerException if the result is null. create builds the factory from a module and
 * provider; createModel and proxyProvideModel expose the same lookup as static methods.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.GeneralApproveContract;
import com.lannonex.tob.mvp.model.GeneralApproveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeneralApproveModelFactory implements Factory {
  private final GeneralApproveModule module;

  /**
   * Consulted once per get(); the returned model is handed straight to the module without being
   * cached here.
   */
  private final Provider<GeneralApproveModel> modelProvider;

  public GeneralApproveModelFactory(GeneralApproveModule module,
      Provider<GeneralApproveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GeneralApproveContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static GeneralApproveModelFactory create(GeneralApproveModule module,
      Provider<GeneralApproveModel> modelProvider) {
    return new GeneralApproveModelFactory(module, modelProvider);
  }

  public static GeneralApproveContract.Model proxyProvideModel(GeneralApproveModule instance,
      GeneralApproveModel model) {
    // Rejects a null from the module with this message, so get() either returns a model or throws.
    return Preconditions.checkNotNull(instance.provideGeneralApproveModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GeneralApproveContract.Model createModel(GeneralApproveModule module,
      Provider<GeneralApproveModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }
}
