/*
 * Keeps the need-review View passed at construction and offers it, plus MyTeamNeedReviewModel as
 * the contract Model, to the injector.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyTeamNeedReviewContract;
import com.lannonex.tob.mvp.model.MyTeamNeedReviewModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MyTeamNeedReviewModule {
  private MyTeamNeedReviewContract.View view;

  /**
   * 构建MyTeamNeedReviewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MyTeamNeedReviewModule(MyTeamNeedReviewContract.View view) {
    this.view = view;
  }

  @Provides
  MyTeamNeedReviewContract.View getView() {
    // Returns the constructor argument unchanged, including null if that was what was passed.
    return this.view;
  }

  @Provides
  MyTeamNeedReviewContract.Model provideModel(MyTeamNeedReviewModel model) {
    return model;
  }
}
