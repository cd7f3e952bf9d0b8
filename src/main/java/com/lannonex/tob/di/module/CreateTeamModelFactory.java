/*
 * Supplies the CreateTeamContract.Model. get() requests a CreateTeamModel from the provider,
 * passes it to CreateTeamModule.provideCreateTeamModel, and throws NullPointerException if the
 * module returns null. create wraps a module and provider in a factory, while createModel and
 * proxyProvideModel perform the same steps statically.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CreateTeamContract;
import com.lannonex.tob.mvp.model.CreateTeamModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateTeamModelFactory implements Factory {
  private final CreateTeamModule module;

  /**
   * Asked for a model on each get() call; whether instances are shared depends on the provider's
   * scope.
   */
  private final Provider<CreateTeamModel> modelProvider;

  public CreateTeamModelFactory(CreateTeamModule module, Provider<CreateTeamModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateTeamContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static CreateTeamModelFactory create(CreateTeamModule module,
      Provider<CreateTeamModel> modelProvider) {
    return new CreateTeamModelFactory(module, modelProvider);
  }

  public static CreateTeamContract.Model proxyProvideModel(CreateTeamModule instance,
      CreateTeamModel model) {
    // The non-null check here guarantees get() never returns null for this binding.
    return Preconditions.checkNotNull(instance.provideCreateTeamModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateTeamContract.Model createModel(CreateTeamModule module,
      Provider<CreateTeamModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }
}
