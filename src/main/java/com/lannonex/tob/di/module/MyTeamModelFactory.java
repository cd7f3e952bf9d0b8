/*
 * Returns the team Model by drawing a MyTeamModel from the provider on each get() and passing it
 * through MyTeamModule.provideModel, which hands it back as MyTeamContract.Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyTeamContract;
import com.lannonex.tob.mvp.model.MyTeamModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTeamModelFactory implements Factory<MyTeamContract.Model> {
  private final MyTeamModule module;

  // Not cached: each get() calls this provider again.
  private final Provider<MyTeamModel> modelProvider;

  public MyTeamModelFactory(MyTeamModule module, Provider<MyTeamModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTeamContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static MyTeamContract.Model provideModel(MyTeamModule instance,
      Provider<MyTeamModel> modelProvider) {
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static MyTeamModelFactory create(MyTeamModule module,
      Provider<MyTeamModel> modelProvider) {
    return new MyTeamModelFactory(module, modelProvider);
  }

  public static MyTeamContract.Model proxyProvideModel(MyTeamModule instance, MyTeamModel model) {
    // With the shown provideModel returning its argument, a null here comes from the provider and
    // is turned into a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
