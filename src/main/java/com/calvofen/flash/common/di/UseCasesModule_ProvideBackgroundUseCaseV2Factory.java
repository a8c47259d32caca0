/*
 * Dagger factory for BackgroundUseCaseV2. The constructor and create only store the Application
 * and CallScreenApi providers, so nothing is resolved until get. get reads both providers and
 * passes them to the static provide method, which delegates to UseCasesModule.INSTANCE.
 */
package com.calvofen.flash.common.di;

import android.app.Application;

import app.core.CallScreenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import obrolix.BackgroundUseCaseV2;

/**
 * Builds BackgroundUseCaseV2 over a new v2 background repository on the shared CallScreenApi.
 */
public final class UseCasesModule_ProvideBackgroundUseCaseV2Factory implements Factory<BackgroundUseCaseV2> {
  private final Provider<Application> applicationProvider;

  private final Provider<CallScreenApi> apiProvider;

  public UseCasesModule_ProvideBackgroundUseCaseV2Factory(Provider<Application> applicationProvider,
      Provider<CallScreenApi> apiProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackgroundUseCaseV2 get() {
    // Both providers are read again on each get.
    return provideBackgroundUseCaseV2(applicationProvider.get(), apiProvider.get());
  }

  public static UseCasesModule_ProvideBackgroundUseCaseV2Factory create(
      Provider<Application> applicationProvider, Provider<CallScreenApi> apiProvider) {
    return new UseCasesModule_ProvideBackgroundUseCaseV2Factory(applicationProvider, apiProvider);
  }

  public static BackgroundUseCaseV2 provideBackgroundUseCaseV2(Application application,
      CallScreenApi api) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideBackgroundUseCaseV2(application, api));
  }
}
