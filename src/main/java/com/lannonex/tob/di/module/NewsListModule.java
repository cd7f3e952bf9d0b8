/*
 * Holds the news-list View from construction and provides it, and NewsListModel as the contract
 * Model, for injection.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.NewsListContract;
import com.lannonex.tob.mvp.model.NewsListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class NewsListModule {
  private NewsListContract.View view;

  /**
   * 构建NewsListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public NewsListModule(NewsListContract.View view) {
    this.view = view;
  }

  @Provides
  NewsListContract.View getView() {
    // Returns the same stored instance on each call, or null if the module was built with null.
    return this.view;
  }

  @Provides
  NewsListContract.Model provideModel(NewsListModel model) {
    return model;
  }
}
