/*
 * Holds the feedback View given at construction and exposes it, along with the concrete
 * MyFeedbackModel, as contract types for injection.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyFeedbackContract;
import com.lannonex.tob.mvp.model.MyFeedbackModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MyFeedbackModule {
  private MyFeedbackContract.View view;

  /**
   * 构建MyFeedbackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MyFeedbackModule(MyFeedbackContract.View view) {
    this.view = view;
  }

  @Provides
  MyFeedbackContract.View getView() {
    return this.view;
  }

  @Provides
  MyFeedbackContract.Model provideModel(MyFeedbackModel model) {
    // Binds the contract Model to MyFeedbackModel by returning the injected instance as is.
    return model;
  }
}
