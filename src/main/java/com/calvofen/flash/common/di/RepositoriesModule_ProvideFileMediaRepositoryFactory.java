/*
 * Binds FileMediaRepository to FileMediaRepositoryImpl: get() obtains an implementation from
 * repositoryProvider and passes it to RepositoriesModule.INSTANCE.provideFileMediaRepository. It
 * returns the result after Preconditions.checkNotNullFromProvides confirms it is non-null.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.repositories.file_local.FileMediaRepository;
import com.calvofen.flash.data.repositories.file_local.FileMediaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideFileMediaRepositoryFactory implements Factory<FileMediaRepository> {
  private final Provider<FileMediaRepositoryImpl> repositoryProvider;

  public RepositoriesModule_ProvideFileMediaRepositoryFactory(
      Provider<FileMediaRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FileMediaRepository get() {
    return provideFileMediaRepository(repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideFileMediaRepositoryFactory create(
      Provider<FileMediaRepositoryImpl> repositoryProvider) {
    return new RepositoriesModule_ProvideFileMediaRepositoryFactory(repositoryProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null from the module raises an
   * exception here instead of being injected.
   */
  public static FileMediaRepository provideFileMediaRepository(
      FileMediaRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideFileMediaRepository(repository));
  }
}
