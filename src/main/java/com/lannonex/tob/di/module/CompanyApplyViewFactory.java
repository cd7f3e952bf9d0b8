/*
 * Supplies the CompanyApplyContract.View by returning the view kept in a CompanyApplyModule. No
 * construction happens here, so each get() on one module returns the same instance.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CompanyApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyApplyViewFactory implements Factory {
  private final CompanyApplyModule module;

  public CompanyApplyViewFactory(CompanyApplyModule module) {
    this.module = module;
  }

  @Override
  public CompanyApplyContract.View get() {
    return createView(module);
  }

  public static CompanyApplyViewFactory create(CompanyApplyModule module) {
    return new CompanyApplyViewFactory(module);
  }

  public static CompanyApplyContract.View proxyProvideView(CompanyApplyModule instance) {
    // If the module was built with a null view, this throws NullPointerException when the view is
    // requested rather than leaving a null to be injected.
    return Preconditions.checkNotNull(instance.provideCompanyApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompanyApplyContract.View createView(CompanyApplyModule module) {
    return proxyProvideView(module);
  }
}
