/*
 * Two Dagger modules register ItemIntro1ViewModel with Hilt's ViewModel lookup: one binds the
 * class into a map of ViewModels, and the other adds its key to a key set.
 */
package com.calvofen.flash.call.ui.on_board.item_1;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItemIntro1ViewModel_HiltModules {
  private ItemIntro1ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string returned by KeyModule.provide must stay identical, or the
     * ViewModel cannot be matched to its key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.on_board.item_1.ItemIntro1ViewModel")
    public abstract ViewModel binds(ItemIntro1ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.calvofen.flash.call.ui.on_board.item_1.ItemIntro1ViewModel";
    }
  }
}
