/*
 * Produces the news-list Model by pulling a NewsListModel from the provider on each get() and
 * routing it through NewsListModule.provideModel, which returns it as NewsListContract.Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.NewsListContract;
import com.lannonex.tob.mvp.model.NewsListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsListModelFactory implements Factory<NewsListContract.Model> {
  private final NewsListModule module;

  // Queried on every get(); whether callers share one model depends on this provider's scope.
  private final Provider<NewsListModel> modelProvider;

  public NewsListModelFactory(NewsListModule module, Provider<NewsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsListContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static NewsListContract.Model provideModel(NewsListModule instance,
      Provider<NewsListModel> modelProvider) {
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static NewsListModelFactory create(NewsListModule module,
      Provider<NewsListModel> modelProvider) {
    return new NewsListModelFactory(module, modelProvider);
  }

  public static NewsListContract.Model proxyProvideModel(NewsListModule instance,
      NewsListModel model) {
    // The shown provideModel returns its argument, so a null from the provider ends as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
