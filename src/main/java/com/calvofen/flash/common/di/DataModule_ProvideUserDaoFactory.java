/*
 * Supplies a BitcoinDao through DataModule.provideUserDao, taking the AppDatabase from its
 * provider. The database must therefore be resolvable before this DAO can be built.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.database.dao.BitcoinDao;
import com.calvofen.flash.data.database.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserDaoFactory implements Factory<BitcoinDao> {
  private final Provider<AppDatabase> dbProvider;

  public DataModule_ProvideUserDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BitcoinDao get() {
    return provideUserDao(dbProvider.get());
  }

  public static DataModule_ProvideUserDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DataModule_ProvideUserDaoFactory(dbProvider);
  }

  /**
   * Delegates to DataModule, then throws through checkNotNullFromProvides if the DAO it returns is
   * null.
   */
  public static BitcoinDao provideUserDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserDao(db));
  }
}
