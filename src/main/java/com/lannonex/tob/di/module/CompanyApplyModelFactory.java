/*
 * Supplies the CompanyApplyContract.Model for injection. get() obtains a CompanyApplyModel from
 * the provider, passes it through CompanyApplyModule.provideCompanyApplyModel, and rejects a null
 * result. The static createModel and proxyProvideModel methods let code run the lookup with just a
 * module and provider, and create wraps both in a factory.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CompanyApplyContract;
import com.lannonex.tob.mvp.model.CompanyApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompanyApplyModelFactory implements Factory {
  private final CompanyApplyModule module;

  /**
   * Called once for each get(); its result is forwarded unchanged to the module.
   */
  private final Provider<CompanyApplyModel> modelProvider;

  public CompanyApplyModelFactory(CompanyApplyModule module,
      Provider<CompanyApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyApplyContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static CompanyApplyModelFactory create(CompanyApplyModule module,
      Provider<CompanyApplyModel> modelProvider) {
    return new CompanyApplyModelFactory(module, modelProvider);
  }

  public static CompanyApplyContract.Model proxyProvideModel(CompanyApplyModule instance,
      CompanyApplyModel model) {
    // Raises NullPointerException with this message if the module yields null, so callers of get()
    // can rely on a non-null model.
    return Preconditions.checkNotNull(instance.provideCompanyApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompanyApplyContract.Model createModel(CompanyApplyModule module,
      Provider<CompanyApplyModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }
}
