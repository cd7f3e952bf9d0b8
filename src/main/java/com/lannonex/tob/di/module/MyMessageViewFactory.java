/*
 * Returns the message View that MyMessageModule was constructed with, checked for null, each time
 * get() is called.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyMessageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyMessageViewFactory implements Factory<MyMessageContract.View> {
  private final MyMessageModule module;

  public MyMessageViewFactory(MyMessageModule module) {
    this.module = module;
  }

  @Override
  public MyMessageContract.View get() {
    return provideView(module);
  }

  public static MyMessageContract.View provideView(MyMessageModule instance) {
    return proxyProvideView(instance);
  }

  // Same as the public constructor; the module is stored but not read until get() runs.
  public static MyMessageViewFactory create(MyMessageModule module) {
    return new MyMessageViewFactory(module);
  }

  public static MyMessageContract.View proxyProvideView(MyMessageModule instance) {
    // A null from getView() turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
