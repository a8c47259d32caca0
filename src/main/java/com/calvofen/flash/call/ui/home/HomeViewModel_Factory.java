/*
 * Builds HomeViewModel instances for Dagger from two providers stored at construction, one for
 * FileMediaUseCase and one for TemplateUseCase; create() wraps the providers, while newInstance()
 * builds from use cases already in hand.
 */
package com.calvofen.flash.call.ui.home;

import com.calvofen.flash.call.ui.background.TemplateUseCase;
import com.calvofen.flash.data.usecases.FileMediaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<FileMediaUseCase> fileMediaUseCaseProvider;

  private final Provider<TemplateUseCase> templateUseCaseProvider;

  public HomeViewModel_Factory(Provider<FileMediaUseCase> fileMediaUseCaseProvider,
      Provider<TemplateUseCase> templateUseCaseProvider) {
    this.fileMediaUseCaseProvider = fileMediaUseCaseProvider;
    this.templateUseCaseProvider = templateUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Queries the file-media provider before the template provider on every call, so each view
    // model gets whatever objects the providers' scopes hand out.
    return newInstance(fileMediaUseCaseProvider.get(), templateUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<FileMediaUseCase> fileMediaUseCaseProvider,
      Provider<TemplateUseCase> templateUseCaseProvider) {
    return new HomeViewModel_Factory(fileMediaUseCaseProvider, templateUseCaseProvider);
  }

  public static HomeViewModel newInstance(FileMediaUseCase fileMediaUseCase,
      TemplateUseCase templateUseCase) {
    return new HomeViewModel(fileMediaUseCase, templateUseCase);
  }
}
