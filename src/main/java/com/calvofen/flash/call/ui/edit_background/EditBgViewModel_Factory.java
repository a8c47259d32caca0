package com.calvofen.flash.call.ui.edit_background;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EditBgViewModel_Factory implements Factory<EditBgViewModel> {
  private final Provider<Context> contextProvider;

  public EditBgViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EditBgViewModel get() {
    // The Context is fetched from the provider on every get(), so each new view model receives
    // whatever instance that binding's scope supplies.
    return newInstance(contextProvider.get());
  }

  public static EditBgViewModel_Factory create(
      Provider<Context> contextProvider) {
    return new EditBgViewModel_Factory(contextProvider);
  }

  public static EditBgViewModel newInstance(Context context) {
    return new EditBgViewModel(context);
  }
}
