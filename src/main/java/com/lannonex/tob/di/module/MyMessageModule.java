/*
 * Keeps the message View passed in at construction and offers it, along with MyMessageModel as the
 * contract Model, to the injector.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyMessageContract;
import com.lannonex.tob.mvp.model.MyMessageModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MyMessageModule {
  private MyMessageContract.View view;

  /**
   * 构建MyMessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MyMessageModule(MyMessageContract.View view) {
    this.view = view;
  }

  @Provides
  MyMessageContract.View getView() {
    // May return null if the module was constructed with null; the view factory then throws.
    return this.view;
  }

  @Provides
  MyMessageContract.Model provideModel(MyMessageModel model) {
    return model;
  }
}
