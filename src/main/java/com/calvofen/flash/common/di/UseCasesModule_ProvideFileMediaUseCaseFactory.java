/*
 * Creates FileMediaUseCase by fetching a FileMediaRepository from repoProvider and handing it to
 * UseCasesModule.INSTANCE.provideFileMediaUseCase. The dependency is the repository interface, so
 * whichever implementation is bound to it gets used.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.repositories.file_local.FileMediaRepository;
import com.calvofen.flash.data.usecases.FileMediaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideFileMediaUseCaseFactory implements Factory<FileMediaUseCase> {
  private final Provider<FileMediaRepository> repoProvider;

  public UseCasesModule_ProvideFileMediaUseCaseFactory(
      Provider<FileMediaRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FileMediaUseCase get() {
    return provideFileMediaUseCase(repoProvider.get());
  }

  public static UseCasesModule_ProvideFileMediaUseCaseFactory create(
      Provider<FileMediaRepository> repoProvider) {
    return new UseCasesModule_ProvideFileMediaUseCaseFactory(repoProvider);
  }

  public static FileMediaUseCase provideFileMediaUseCase(FileMediaRepository repo) {
    // Preconditions.checkNotNullFromProvides throws if the module returns null, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideFileMediaUseCase(repo));
  }
}
