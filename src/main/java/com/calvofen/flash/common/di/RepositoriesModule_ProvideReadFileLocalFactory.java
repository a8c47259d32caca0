/*
 * Builds ReadFileLocal from the Application: get() fetches the Application from appContextProvider
 * and hands it to RepositoriesModule.INSTANCE.provideReadFileLocal. It fails with an exception if
 * that call returns null.
 */
package com.calvofen.flash.common.di;

import android.app.Application;

import com.calvofen.flash.data.entities.local.file_local.ReadFileLocal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideReadFileLocalFactory implements Factory<ReadFileLocal> {
  private final Provider<Application> appContextProvider;

  public RepositoriesModule_ProvideReadFileLocalFactory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ReadFileLocal get() {
    // The Application is requested on each get(), so an Application binding must be available in
    // the graph before any ReadFileLocal can be provided.
    return provideReadFileLocal(appContextProvider.get());
  }

  public static RepositoriesModule_ProvideReadFileLocalFactory create(
      Provider<Application> appContextProvider) {
    return new RepositoriesModule_ProvideReadFileLocalFactory(appContextProvider);
  }

  public static ReadFileLocal provideReadFileLocal(Application appContext) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideReadFileLocal(appContext));
  }
}
