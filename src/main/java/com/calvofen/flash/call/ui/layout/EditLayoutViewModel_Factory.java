package com.calvofen.flash.call.ui.layout;

import com.calvofen.flash.data.usecases.LayoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditLayoutViewModel_Factory implements Factory<EditLayoutViewModel> {
  private final Provider<LayoutUseCase> layoutProvider;

  public EditLayoutViewModel_Factory(Provider<LayoutUseCase> layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  @Override
  public EditLayoutViewModel get() {
    // The provider is asked on every get(), so each view model receives whatever LayoutUseCase the
    // provider returns at that moment.
    return newInstance(layoutProvider.get());
  }

  public static EditLayoutViewModel_Factory create(Provider<LayoutUseCase> layoutProvider) {
    return new EditLayoutViewModel_Factory(layoutProvider);
  }

  public static EditLayoutViewModel newInstance(LayoutUseCase layout) {
    return new EditLayoutViewModel(layout);
  }
}
