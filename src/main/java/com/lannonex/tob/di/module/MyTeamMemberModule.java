/*
 * Carries the team-member View from construction and provides both it and the concrete
 * MyTeamMemberModel under their contract types.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyTeamMemberContract;
import com.lannonex.tob.mvp.model.MyTeamMemberModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MyTeamMemberModule {
  /**
   * Never reassigned after the constructor, so every getView() returns the same instance.
   */
  private MyTeamMemberContract.View view;

  /**
   * 构建MyTeamMemberModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MyTeamMemberModule(MyTeamMemberContract.View view) {
    this.view = view;
  }

  @Provides
  MyTeamMemberContract.View getView() {
    return this.view;
  }

  @Provides
  MyTeamMemberContract.Model provideModel(MyTeamMemberModel model) {
    return model;
  }
}
