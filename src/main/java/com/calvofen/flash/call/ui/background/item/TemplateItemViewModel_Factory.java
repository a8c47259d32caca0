package com.calvofen.flash.call.ui.background.item;

import com.calvofen.flash.call.ui.background.TemplateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplateItemViewModel_Factory implements Factory<TemplateItemViewModel> {
  private final Provider<TemplateUseCase> templateUseCaseProvider;

  public TemplateItemViewModel_Factory(Provider<TemplateUseCase> templateUseCaseProvider) {
    this.templateUseCaseProvider = templateUseCaseProvider;
  }

  @Override
  public TemplateItemViewModel get() {
    // The use case is resolved anew on every get(); the view model keeps none.
    return newInstance(templateUseCaseProvider.get());
  }

  public static TemplateItemViewModel_Factory create(
      Provider<TemplateUseCase> templateUseCaseProvider) {
    return new TemplateItemViewModel_Factory(templateUseCaseProvider);
  }

  // Builds the view model directly, without going through any provider; it takes no use case.
  public static TemplateItemViewModel newInstance(TemplateUseCase templateUseCase) {
    return new TemplateItemViewModel();
  }
}
