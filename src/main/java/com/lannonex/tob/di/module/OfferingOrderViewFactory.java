/*
 * Hands out the offering-order View by calling getView() on the stored OfferingOrderModule each
 * time get() runs.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OfferingOrderContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferingOrderViewFactory implements Factory<OfferingOrderContract.View> {
  private final OfferingOrderModule module;

  public OfferingOrderViewFactory(OfferingOrderModule module) {
    this.module = module;
  }

  @Override
  public OfferingOrderContract.View get() {
    return provideView(module);
  }

  // Static route shared with get(); it lets a caller resolve the View from a module directly.
  public static OfferingOrderContract.View provideView(OfferingOrderModule instance) {
    return proxyProvideView(instance);
  }

  public static OfferingOrderViewFactory create(OfferingOrderModule module) {
    return new OfferingOrderViewFactory(module);
  }

  public static OfferingOrderContract.View proxyProvideView(OfferingOrderModule instance) {
    // A null View throws NullPointerException with the message rather than being returned.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
