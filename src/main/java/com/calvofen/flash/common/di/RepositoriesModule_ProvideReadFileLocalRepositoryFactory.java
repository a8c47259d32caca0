/*
 * Exposes ReadFileLocalRepository by taking a ReadFileLocalRepositoryImpl from repositoryProvider
 * and passing it to RepositoriesModule.INSTANCE.provideReadFileLocalRepository. Consumers receive
 * whatever that module method returns, typed as the interface.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.repositories.ReadFileLocalRepository;
import com.calvofen.flash.data.repositories.ReadFileLocalRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideReadFileLocalRepositoryFactory implements Factory<ReadFileLocalRepository> {
  private final Provider<ReadFileLocalRepositoryImpl> repositoryProvider;

  public RepositoriesModule_ProvideReadFileLocalRepositoryFactory(
      Provider<ReadFileLocalRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadFileLocalRepository get() {
    // Delegates to the static method, so instance and static provision share one code path and one
    // null check.
    return provideReadFileLocalRepository(repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideReadFileLocalRepositoryFactory create(
      Provider<ReadFileLocalRepositoryImpl> repositoryProvider) {
    return new RepositoriesModule_ProvideReadFileLocalRepositoryFactory(repositoryProvider);
  }

  public static ReadFileLocalRepository provideReadFileLocalRepository(
      ReadFileLocalRepositoryImpl repository) {
    // Throws if the module yields null, instead of letting a null repository be injected.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideReadFileLocalRepository(repository));
  }
}
