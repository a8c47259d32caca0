/*
 * Supplies LayoutRepository by pulling a LayoutRepositoryImpl from the held provider on each
 * get(). The implementation is forwarded through
 * RepositoriesModule.INSTANCE.provideLayoutRepository, so the binding is to the interface type.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.repositories.layout.LayoutRepository;
import com.calvofen.flash.data.repositories.layout.LayoutRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLayoutRepositoryFactory implements Factory<LayoutRepository> {
  private final Provider<LayoutRepositoryImpl> repositoryProvider;

  public RepositoriesModule_ProvideLayoutRepositoryFactory(
      Provider<LayoutRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LayoutRepository get() {
    return provideLayoutRepository(repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideLayoutRepositoryFactory create(
      Provider<LayoutRepositoryImpl> repositoryProvider) {
    return new RepositoriesModule_ProvideLayoutRepositoryFactory(repositoryProvider);
  }

  public static LayoutRepository provideLayoutRepository(LayoutRepositoryImpl repository) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides, which
    // throws on null so no consumer receives a null LayoutRepository.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideLayoutRepository(repository));
  }
}
