/*
 * Hands out the debit-card list View by calling provideView() on the held MyDebitCardListModule on
 * every get(), and rejects null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyDebitCardListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDebitCardViewFactory implements Factory<MyDebitCardListContract.View> {
  private final MyDebitCardListModule module;

  public MyDebitCardViewFactory(MyDebitCardListModule module) {
    this.module = module;
  }

  @Override
  public MyDebitCardListContract.View get() {
    return provideView(module);
  }

  // Static entry point, so the same lookup can run without a factory instance; get() and this
  // method share one path through proxyProvideView.
  public static MyDebitCardListContract.View provideView(MyDebitCardListModule instance) {
    return proxyProvideView(instance);
  }

  public static MyDebitCardViewFactory create(MyDebitCardListModule module) {
    return new MyDebitCardViewFactory(module);
  }

  public static MyDebitCardListContract.View proxyProvideView(MyDebitCardListModule instance) {
    // A null here throws NullPointerException with the message instead of being returned.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
