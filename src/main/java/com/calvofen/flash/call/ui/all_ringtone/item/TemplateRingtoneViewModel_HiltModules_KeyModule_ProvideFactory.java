/*
 * Turns KeyModule.provide() into a shared Factory of the view model's key string and guards
 * against a null return.
 */
package com.calvofen.flash.call.ui.all_ringtone.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateRingtoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemplateRingtoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so get() and provide() only ever
    // return a string.
    return Preconditions.checkNotNullFromProvides(TemplateRingtoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Single instance, built lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TemplateRingtoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateRingtoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
