/*
 * Supplies OrgApproveModel instances to Dagger. On each get(), the providers captured at
 * construction go to provideInstance, which builds the model around a RepositoryManager and then
 * sets mGson and mApplication through OrgApproveModel_MembersInjector's static methods. create
 * wraps the same providers into a factory, and newOrgApproveModel serves callers that need only
 * constructor injection.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrgApproveModel_Factory implements Factory<OrgApproveModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrgApproveModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrgApproveModel get() {
    // Delegates to the static method, so callers holding providers but no factory share the same
    // construction steps.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrgApproveModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    OrgApproveModel instance = new OrgApproveModel(repositoryManagerProvider.get());
    // Runs after the constructor returns, so OrgApproveModel's constructor sees both injected
    // fields as null.
    OrgApproveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrgApproveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrgApproveModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrgApproveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrgApproveModel newOrgApproveModel(RepositoryManager repositoryManager) {
    return new OrgApproveModel(repositoryManager);
  }
}
