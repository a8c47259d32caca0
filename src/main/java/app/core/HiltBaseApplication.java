package app.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.calvofen.flash.call.RalretiaApplication;

public abstract class HiltBaseApplication extends Application implements ValueProvider {
  /**
   * The manager is created with the application, before onCreate runs.
   */
  public final ComponentManager componentManager = new ComponentManager(new ComponentSupplier(this, 15));

  @Override
  public final Object provideValue() {
    return componentManager.provideValue();
  }

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // The component is obtained before super.onCreate runs, and the flag keeps that to a single
    // time.
    if(!injected) {
      injected = true;
      ApplicationInjector injector = (ApplicationInjector) componentManager.provideValue();
      RalretiaApplication application = (RalretiaApplication) this;
    }
    super.onCreate();
  }
}
