/*
 * Provides the need-review View by reading it from the held MyTeamNeedReviewModule on every get(),
 * with a null check.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyTeamNeedReviewContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTeamNeedReviewViewFactory implements Factory<MyTeamNeedReviewContract.View> {
  private final MyTeamNeedReviewModule module;

  public MyTeamNeedReviewViewFactory(MyTeamNeedReviewModule module) {
    this.module = module;
  }

  @Override
  public MyTeamNeedReviewContract.View get() {
    return provideView(module);
  }

  public static MyTeamNeedReviewContract.View provideView(MyTeamNeedReviewModule instance) {
    return proxyProvideView(instance);
  }

  // Equivalent to the constructor; the module is not touched until get() runs.
  public static MyTeamNeedReviewViewFactory create(MyTeamNeedReviewModule module) {
    return new MyTeamNeedReviewViewFactory(module);
  }

  public static MyTeamNeedReviewContract.View proxyProvideView(MyTeamNeedReviewModule instance) {
    // If the module was built with a null View, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
