/*
 * Registers TemplateRingtoneViewModel with Hilt's view model lookup. BindsModule maps the instance
 * under its fully qualified class name, and KeyModule contributes that same name to the key set,
 * so the two entries must agree.
 */
package com.calvofen.flash.call.ui.all_ringtone.item;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TemplateRingtoneViewModel_HiltModules {
  private TemplateRingtoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here pairs with the string from KeyModule.provide; if either changes alone, they
     * stop matching.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneViewModel")
    public abstract ViewModel binds(TemplateRingtoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneViewModel";
    }
  }
}
