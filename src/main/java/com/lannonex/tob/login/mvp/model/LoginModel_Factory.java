/*
 * Builds LoginModel instances for Dagger. get delegates to provideInstance, which constructs the
 * model with the RepositoryManager and then writes Gson and Application into its fields with the
 * members injector's static setters. The setters need the constructed object, so construction
 * comes first. Each get call yields a newly built and injected model.
 */
package com.lannonex.tob.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Resolves each provider on every build, so object identity across builds depends on the
    // providers.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    LoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; nothing is resolved until get is called.
   */
  public static LoginModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, with no field injection, so mGson and mApplication remain null.
   */
  public static LoginModel newLoginModel(RepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
