/*
 * Stores the team View from construction and provides it and MyTeamModel, each under its
 * MyTeamContract type, for injection.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyTeamContract;
import com.lannonex.tob.mvp.model.MyTeamModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MyTeamModule {
  private MyTeamContract.View view;

  /**
   * 构建MyTeamModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MyTeamModule(MyTeamContract.View view) {
    this.view = view;
  }

  @Provides
  MyTeamContract.View getView() {
    return this.view;
  }

  @Provides
  MyTeamContract.Model provideModel(MyTeamModel model) {
    // No wrapping or copying happens here; the injected model is returned as is.
    return model;
  }
}
