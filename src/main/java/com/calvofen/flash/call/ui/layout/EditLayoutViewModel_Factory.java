package com.calvofen.flash.call.ui.layout;

import dagger.internal.Factory;

import javax.inject.Provider;

import obrolix.LayoutUseCaseV2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditLayoutViewModel_Factory implements Factory<EditLayoutViewModel> {
  private final Provider<LayoutUseCaseV2> layoutProvider;

  public EditLayoutViewModel_Factory(Provider<LayoutUseCaseV2> layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  @Override
  public EditLayoutViewModel get() {
    // The provider is asked on every get(), so each view model receives whatever LayoutUseCaseV2
    // the provider returns at that moment.
    return newInstance(layoutProvider.get());
  }

  public static EditLayoutViewModel_Factory create(Provider<LayoutUseCaseV2> layoutProvider) {
    return new EditLayoutViewModel_Factory(layoutProvider);
  }

  public static EditLayoutViewModel newInstance(LayoutUseCaseV2 layout) {
    return new EditLayoutViewModel(layout);
  }
}
