/*
 * Returns the team View stored in MyTeamModule each time get() runs, after checking that it is not
 * null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyTeamContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTeamViewFactory implements Factory<MyTeamContract.View> {
  // Fixed at construction and read on every get().
  private final MyTeamModule module;

  public MyTeamViewFactory(MyTeamModule module) {
    this.module = module;
  }

  @Override
  public MyTeamContract.View get() {
    return provideView(module);
  }

  public static MyTeamContract.View provideView(MyTeamModule instance) {
    return proxyProvideView(instance);
  }

  public static MyTeamViewFactory create(MyTeamModule module) {
    return new MyTeamViewFactory(module);
  }

  public static MyTeamContract.View proxyProvideView(MyTeamModule instance) {
    // getView() hands back the constructor argument, so a null one fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
