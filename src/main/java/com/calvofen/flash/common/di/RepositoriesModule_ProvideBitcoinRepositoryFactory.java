/*
 * Binds BitcoinRepository to its BitcoinRepositoryImpl: get() takes an implementation from the
 * held provider and hands it to RepositoriesModule.INSTANCE.provideBitcoinRepository. That
 * method's return value must be non-null, or Preconditions.checkNotNullFromProvides throws.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.repositories.BitcoinRepository;
import com.calvofen.flash.data.repositories.BitcoinRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideBitcoinRepositoryFactory implements Factory<BitcoinRepository> {
  private final Provider<BitcoinRepositoryImpl> repositoryProvider;

  public RepositoriesModule_ProvideBitcoinRepositoryFactory(
      Provider<BitcoinRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BitcoinRepository get() {
    return provideBitcoinRepository(repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideBitcoinRepositoryFactory create(
      Provider<BitcoinRepositoryImpl> repositoryProvider) {
    return new RepositoriesModule_ProvideBitcoinRepositoryFactory(repositoryProvider);
  }

  public static BitcoinRepository provideBitcoinRepository(BitcoinRepositoryImpl repository) {
    // The module result is null-checked here, so a null binding fails at the point of provision
    // rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideBitcoinRepository(repository));
  }
}
