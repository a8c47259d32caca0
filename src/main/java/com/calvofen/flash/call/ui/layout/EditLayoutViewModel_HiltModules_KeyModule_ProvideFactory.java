/*
 * Exposes KeyModule.provide() as a Factory<String>. One instance is shared lazily through
 * InstanceHolder, and each get() calls provide() again.
 */
package com.calvofen.flash.call.ui.layout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditLayoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditLayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null; the
    // constant string here always passes.
    return Preconditions.checkNotNullFromProvides(EditLayoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditLayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditLayoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
