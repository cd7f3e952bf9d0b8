/*
 * Supplies the CreateTeamContract.View by returning the view stored in a CreateTeamModule. The
 * same object comes back on every get() for a given module.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CreateTeamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateTeamViewFactory implements Factory {
  private final CreateTeamModule module;

  public CreateTeamViewFactory(CreateTeamModule module) {
    this.module = module;
  }

  @Override
  public CreateTeamContract.View get() {
    return createView(module);
  }

  public static CreateTeamViewFactory create(CreateTeamModule module) {
    return new CreateTeamViewFactory(module);
  }

  public static CreateTeamContract.View proxyProvideView(CreateTeamModule instance) {
    // A null view in the module makes this throw NullPointerException with the message shown, at
    // the moment of injection.
    return Preconditions.checkNotNull(instance.provideCreateTeamView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateTeamContract.View createView(CreateTeamModule module) {
    return proxyProvideView(module);
  }
}
