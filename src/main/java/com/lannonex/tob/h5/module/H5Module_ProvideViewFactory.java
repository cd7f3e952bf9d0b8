/*
 * Supplies the view held by an H5Module, checked for null on every get(); get, provideInstance and
 * proxyProvideView simply forward the module to provideView.
 */
package com.lannonex.tob.h5.module;

import com.lannonex.tob.h5.mvp.contract.H5Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class H5Module_ProvideViewFactory implements Factory<H5Contract.View> {
  private final H5Module module;

  public H5Module_ProvideViewFactory(H5Module module) {
    this.module = module;
  }

  @Override
  public H5Contract.View get() {
    return provideInstance(module);
  }

  public static H5Contract.View provideInstance(H5Module module) {
    return proxyProvideView(module);
  }

  public static H5Module_ProvideViewFactory create(H5Module module) {
    return new H5Module_ProvideViewFactory(module);
  }

  /**
   * A module built with a null view is accepted at construction, but this call then throws with
   * the message below.
   */
  public static H5Contract.View proxyProvideView(H5Module instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
