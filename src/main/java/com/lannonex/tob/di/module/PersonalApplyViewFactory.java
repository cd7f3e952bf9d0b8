/*
 * get() delegates to createView, which calls proxyProvideView. That method reads
 * providePersonalApplyView from the module and throws on null. The static methods let a caller
 * fetch the view from a module without making a factory.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PersonalApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view PersonalApplyModule was built with; it never creates one.
 */
public final class PersonalApplyViewFactory implements Factory {
  private final PersonalApplyModule module;

  public PersonalApplyViewFactory(PersonalApplyModule module) {
    this.module = module;
  }

  @Override
  public PersonalApplyContract.View get() {
    return createView(module);
  }

  public static PersonalApplyViewFactory create(PersonalApplyModule module) {
    return new PersonalApplyViewFactory(module);
  }

  public static PersonalApplyContract.View proxyProvideView(PersonalApplyModule instance) {
    // A module built with a null view throws NullPointerException here, with the message shown.
    return Preconditions.checkNotNull(instance.providePersonalApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalApplyContract.View createView(PersonalApplyModule module) {
    return proxyProvideView(module);
  }
}
