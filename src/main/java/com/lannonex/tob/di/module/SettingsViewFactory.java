/*
 * get calls the static provideView, which calls proxyProvideView. That method reads
 * SettingsModule.getView and throws NullPointerException, with the message below, when the module
 * was built with a null view. create only wraps the module, so a null view surfaces at the first
 * get, not when the factory is made.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SettingsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the same view SettingsModule was constructed with on every get(). No new instance is
 * made.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewFactory implements Factory<SettingsContract.View> {
  private final SettingsModule module;

  public SettingsViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsContract.View get() {
    return provideView(module);
  }

  public static SettingsContract.View provideView(SettingsModule instance) {
    return proxyProvideView(instance);
  }

  public static SettingsViewFactory create(SettingsModule module) {
    return new SettingsViewFactory(module);
  }

  public static SettingsContract.View proxyProvideView(SettingsModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
