package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SettingsContract;
import com.lannonex.tob.mvp.model.SettingsModel;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the view passed in at construction and exposes SettingsModel as the Model interface.
 */
@Module
public class SettingsModule {
  private SettingsContract.View view;

  /**
   * 构建SettingsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public SettingsModule(SettingsContract.View view) {
    this.view = view;
  }

  /**
   * Returns the constructor argument unchanged, so a null view passes through to the factory's
   * check.
   */
  @Provides
  SettingsContract.View getView() {
    return this.view;
  }

  @Provides
  SettingsContract.Model provideModel(SettingsModel model) {
    return model;
  }
}
