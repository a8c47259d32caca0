package com.calvofen.flash.call.ui.edit_background;

import com.calvofen.flash.call.ui.background.TemplateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EditBgViewModel_Factory implements Factory<EditBgViewModel> {
  private final Provider<TemplateUseCase> templateUseCaseProvider;

  public EditBgViewModel_Factory(Provider<TemplateUseCase> templateUseCaseProvider) {
    this.templateUseCaseProvider = templateUseCaseProvider;
  }

  @Override
  public EditBgViewModel get() {
    // TemplateUseCase is fetched from the provider on every get(), so each new view model receives
    // whatever instance that binding's scope supplies.
    return newInstance(templateUseCaseProvider.get());
  }

  public static EditBgViewModel_Factory create(
      Provider<TemplateUseCase> templateUseCaseProvider) {
    return new EditBgViewModel_Factory(templateUseCaseProvider);
  }

  public static EditBgViewModel newInstance(TemplateUseCase templateUseCase) {
    return new EditBgViewModel(templateUseCase);
  }
}
