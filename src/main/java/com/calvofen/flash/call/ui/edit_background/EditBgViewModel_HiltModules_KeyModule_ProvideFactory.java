/*
 * Serves the EditBgViewModel key string from one shared factory created on first use of
 * InstanceHolder; provide() runs KeyModule's value through Dagger's non-null check, which throws
 * instead of adding a null key.
 */
package com.calvofen.flash.call.ui.edit_background;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditBgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditBgViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditBgViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditBgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBgViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
