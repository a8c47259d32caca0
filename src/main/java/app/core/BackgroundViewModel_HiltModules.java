/*
 * Hilt's view-model registration for app.core.BackgroundViewModel. KeyModule adds the class name
 * to the view-model key set, and BindsModule maps that same name to the injected instance. The two
 * strings must stay identical, or the factory cannot find the binding.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BackgroundViewModel_HiltModules {
  private BackgroundViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.core.BackgroundViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("app.core.BackgroundViewModel")
    public abstract ViewModel binds(BackgroundViewModel vm);
  }
}
