package com.calvofen.flash.call.ui.call_screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.core.ActivityContextListener;
import app.core.CreationExtrasHolder;
import app.core.HiltActivityComponentProvider;
import app.core.ValueProvider;
import app.core.ViewModelUtils;

public abstract class Hilt_CallActivity extends AppCompatActivity implements ValueProvider {
  /**
   * Volatile so that the unsynchronized first read sees a fully constructed manager.
   */
  public volatile HiltActivityComponentProvider componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_CallActivity() {
    // Registered in the constructor so the listener runs as soon as a context is available, before
    // the rest of onCreate.
    addOnContextAvailableListener(new ActivityContextListener(this, 0));
  }

  // Lazily creates the component manager with double-checked locking.
  public final HiltActivityComponentProvider getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new HiltActivityComponentProvider(this);
        }
      }
    }
    return componentManager;
  }

  @Override
    public final Object provideValue() {
        return getComponentManager().provideValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelUtils.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }
    public CreationExtrasHolder viewModelHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only created when the application provides values; otherwise
        // viewModelHolder stays null and onDestroy skips it.
        if (this.getApplication() instanceof ValueProvider) {
            CreationExtrasHolder holder = getComponentManager().createViewModelProvider();
            this.viewModelHolder = holder;
            // Extras that are already set are kept; defaults are filled in only when none exist.
            if (holder.extras == null) {
                holder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.viewModelHolder;
        if (holder != null) {
            // Drops the extras once the activity is destroyed so the holder no longer refers to
            // them.
            holder.extras = null;
        }
    }
}
