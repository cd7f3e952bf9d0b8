/*
 * Supplies the news-list View by calling getView() on the held NewsListModule whenever get() is
 * called.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.NewsListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsListViewFactory implements Factory<NewsListContract.View> {
  // Fixed at construction and read again on each get().
  private final NewsListModule module;

  public NewsListViewFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public NewsListContract.View get() {
    return provideView(module);
  }

  // Static path shared with get(), usable without a factory instance.
  public static NewsListContract.View provideView(NewsListModule instance) {
    return proxyProvideView(instance);
  }

  public static NewsListViewFactory create(NewsListModule module) {
    return new NewsListViewFactory(module);
  }

  public static NewsListContract.View proxyProvideView(NewsListModule instance) {
    // A null from getView() throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
