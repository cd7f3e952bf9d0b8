/*
 * Supplies the need-review Model: each get() takes a MyTeamNeedReviewModel from the provider and
 * passes it to MyTeamNeedReviewModule.provideModel, which returns it typed as the contract Model.
 * The factory holds only the module and provider given at construction.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyTeamNeedReviewContract;
import com.lannonex.tob.mvp.model.MyTeamNeedReviewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTeamNeedReviewModelFactory implements Factory<MyTeamNeedReviewContract.Model> {
  private final MyTeamNeedReviewModule module;

  private final Provider<MyTeamNeedReviewModel> modelProvider;

  public MyTeamNeedReviewModelFactory(MyTeamNeedReviewModule module,
      Provider<MyTeamNeedReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTeamNeedReviewContract.Model get() {
    return provideModel(module, modelProvider);
  }

  // Static form of get(); it takes the provider rather than a model, so the model is obtained only
  // when this method runs.
  public static MyTeamNeedReviewContract.Model provideModel(MyTeamNeedReviewModule instance,
      Provider<MyTeamNeedReviewModel> modelProvider) {
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static MyTeamNeedReviewModelFactory create(MyTeamNeedReviewModule module,
      Provider<MyTeamNeedReviewModel> modelProvider) {
    return new MyTeamNeedReviewModelFactory(module, modelProvider);
  }

  public static MyTeamNeedReviewContract.Model proxyProvideModel(MyTeamNeedReviewModule instance,
      MyTeamNeedReviewModel model) {
    // A null result throws NullPointerException with the message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
