/*
 * Builds TemplateUseCase instances for Dagger. Each get() pulls a TemplateRepository from the held
 * provider and passes it to the use case's constructor through newInstance.
 */
package com.calvofen.flash.call.ui.background;

import com.calvofen.flash.data.repositories.template.TemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplateUseCase_Factory implements Factory<TemplateUseCase> {
  // This provider is queried once per get(). Whether separate use cases share one repository
  // depends on the provider's scope.
  private final Provider<TemplateRepository> repositoryProvider;

  public TemplateUseCase_Factory(Provider<TemplateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TemplateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TemplateUseCase_Factory create(Provider<TemplateRepository> repositoryProvider) {
    return new TemplateUseCase_Factory(repositoryProvider);
  }

  // Takes the repository directly, so tests or other generated code can skip the provider
  // entirely.
  public static TemplateUseCase newInstance(TemplateRepository repository) {
    return new TemplateUseCase(repository);
  }
}
