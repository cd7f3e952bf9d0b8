/*
 * Resolves the team-member Model by fetching a MyTeamMemberModel from its provider and routing it
 * through MyTeamMemberModule.provideModel, which returns it as MyTeamMemberContract.Model. The
 * module and provider are fixed at construction, and nothing else is stored.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyTeamMemberContract;
import com.lannonex.tob.mvp.model.MyTeamMemberModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTeamMemberModelFactory implements Factory<MyTeamMemberContract.Model> {
  private final MyTeamMemberModule module;

  private final Provider<MyTeamMemberModel> modelProvider;

  public MyTeamMemberModelFactory(MyTeamMemberModule module,
      Provider<MyTeamMemberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTeamMemberContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static MyTeamMemberContract.Model provideModel(MyTeamMemberModule instance,
      Provider<MyTeamMemberModel> modelProvider) {
    // The provider is consulted before the module, so a failure while creating the model surfaces
    // before provideModel runs.
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static MyTeamMemberModelFactory create(MyTeamMemberModule module,
      Provider<MyTeamMemberModel> modelProvider) {
    return new MyTeamMemberModelFactory(module, modelProvider);
  }

  public static MyTeamMemberContract.Model proxyProvideModel(MyTeamMemberModule instance,
      MyTeamMemberModel model) {
    // Throws NullPointerException with the message if provideModel yields null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
