/*
 * Supplies the add-debit-card View by asking the held AddDebitCardModule for it each time get()
 * runs, and refuses a null result.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.AddDebitCardContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDebitCardViewFactory implements Factory<AddDebitCardContract.View> {
  // The module's provideView() is this class's only source of the View, and the module is fixed at
  // construction.
  private final AddDebitCardModule module;

  public AddDebitCardViewFactory(AddDebitCardModule module) {
    this.module = module;
  }

  @Override
  public AddDebitCardContract.View get() {
    return provideView(module);
  }

  public static AddDebitCardContract.View provideView(AddDebitCardModule instance) {
    return proxyProvideView(instance);
  }

  public static AddDebitCardViewFactory create(AddDebitCardModule module) {
    return new AddDebitCardViewFactory(module);
  }

  public static AddDebitCardContract.View proxyProvideView(AddDebitCardModule instance) {
    // A null from provideView() becomes a NullPointerException carrying this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
