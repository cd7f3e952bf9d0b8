/*
 * Gives out the team-member View by calling getView() on the stored MyTeamMemberModule at each
 * get().
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyTeamMemberContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTeamMemberViewFactory implements Factory<MyTeamMemberContract.View> {
  private final MyTeamMemberModule module;

  public MyTeamMemberViewFactory(MyTeamMemberModule module) {
    this.module = module;
  }

  @Override
  public MyTeamMemberContract.View get() {
    return provideView(module);
  }

  // Static route that lets callers obtain the View from a module without building a factory; get()
  // uses it too.
  public static MyTeamMemberContract.View provideView(MyTeamMemberModule instance) {
    return proxyProvideView(instance);
  }

  public static MyTeamMemberViewFactory create(MyTeamMemberModule module) {
    return new MyTeamMemberViewFactory(module);
  }

  public static MyTeamMemberContract.View proxyProvideView(MyTeamMemberModule instance) {
    // A null View makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
