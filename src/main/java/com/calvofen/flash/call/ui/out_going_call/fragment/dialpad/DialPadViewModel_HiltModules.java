/*
 * Makes DialPadViewModel available to Hilt's view-model factory. BindsModule puts a provider in
 * the ViewModel map, and KeyModule adds the same class name to the key set.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt view-model map's entry for DialPadViewModel, in the shape Hilt generates for the app's other view models.
 */
public final class DialPadViewModel_HiltModules {
  private DialPadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadViewModel")
    public abstract ViewModel binds(DialPadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger calls it without a module instance.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadViewModel";
    }
  }
}
