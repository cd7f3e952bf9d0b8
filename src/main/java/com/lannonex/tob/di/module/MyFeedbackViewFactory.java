/*
 * Supplies the feedback View by reading it from the held MyFeedbackModule through getView() on
 * each get().
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyFeedbackContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFeedbackViewFactory implements Factory<MyFeedbackContract.View> {
  private final MyFeedbackModule module;

  public MyFeedbackViewFactory(MyFeedbackModule module) {
    this.module = module;
  }

  @Override
  public MyFeedbackContract.View get() {
    return provideView(module);
  }

  public static MyFeedbackContract.View provideView(MyFeedbackModule instance) {
    return proxyProvideView(instance);
  }

  public static MyFeedbackViewFactory create(MyFeedbackModule module) {
    return new MyFeedbackViewFactory(module);
  }

  public static MyFeedbackContract.View proxyProvideView(MyFeedbackModule instance) {
    // getView() returns whatever the module was built with, so a module built with a null View
    // makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
