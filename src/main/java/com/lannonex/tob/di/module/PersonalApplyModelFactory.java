/*
 * Binds PersonalApplyContract.Model. get() calls createModel, which pulls one PersonalApplyModel
 * from modelProvider and passes it to proxyProvideModel. That method calls
 * PersonalApplyModule.providePersonalApplyModel and throws if the result is null. Nothing is
 * cached, so each get() asks modelProvider anew.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PersonalApplyContract;
import com.lannonex.tob.mvp.model.PersonalApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract's Model by passing a provider-built PersonalApplyModel through the module.
 */
public final class PersonalApplyModelFactory implements Factory {
  private final PersonalApplyModule module;

  private final Provider<PersonalApplyModel> modelProvider;

  public PersonalApplyModelFactory(PersonalApplyModule module,
      Provider<PersonalApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalApplyContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static PersonalApplyModelFactory create(PersonalApplyModule module,
      Provider<PersonalApplyModel> modelProvider) {
    return new PersonalApplyModelFactory(module, modelProvider);
  }

  public static PersonalApplyContract.Model proxyProvideModel(PersonalApplyModule instance,
      PersonalApplyModel model) {
    // providePersonalApplyModel returns its argument, so this check fails exactly when
    // modelProvider yielded null.
    return Preconditions.checkNotNull(instance.providePersonalApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalApplyContract.Model createModel(PersonalApplyModule module,
      Provider<PersonalApplyModel> modelProvider) {
    // The provider is queried before the module is touched, so an exception from
    // modelProvider.get() escapes before the null check.
    return proxyProvideModel(module, modelProvider.get());
  }
}
