/*
 * Builds the application's Hilt singleton component and injects the application on its first
 * onCreate. The component manager builds the Dagger component from a supplier that receives this
 * application as context, and provideValue and generatedComponent both return that component.
 * Injection runs before super.onCreate, so injected fields are set by the time the superclass's
 * onCreate runs.
 */
package app.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.calvofen.flash.call.DaggerRalretiaApplication_HiltComponents_SingletonC;
import com.calvofen.flash.call.RalretiaApplication;
import com.calvofen.flash.call.RalretiaApplication_GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseApplication extends Application implements ValueProvider, GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerRalretiaApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(this)).build());

  @Override
  public final Object provideValue() {
    return componentManager.generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // The flag limits injection to one run even if onCreate is entered again.
    if(!injected) {
      injected = true;
      RalretiaApplication_GeneratedInjector injector = (RalretiaApplication_GeneratedInjector) provideValue();
      // Only a RalretiaApplication passes this cast; any other Application subclass throws
      // ClassCastException.
      RalretiaApplication application = (RalretiaApplication) this;
      injector.injectRalretiaApplication(application);
    }
    super.onCreate();
  }
}
