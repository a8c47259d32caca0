/*
 * Supplies the AppDatabase by taking the Application from its provider and delegating to
 * DataModule.provideRoom. The factory keeps no database itself, so each get() call goes to
 * DataModule again.
 */
package com.calvofen.flash.common.di;

import android.app.Application;

import com.calvofen.flash.data.database.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRoomFactory implements Factory<AppDatabase> {
  private final Provider<Application> appContextProvider;

  public DataModule_ProvideRoomFactory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideRoom(appContextProvider.get());
  }

  public static DataModule_ProvideRoomFactory create(Provider<Application> appContextProvider) {
    return new DataModule_ProvideRoomFactory(appContextProvider);
  }

  /**
   * checkNotNullFromProvides throws if DataModule returns null, so callers never receive a null
   * database.
   */
  public static AppDatabase provideRoom(Application appContext) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRoom(appContext));
  }
}
