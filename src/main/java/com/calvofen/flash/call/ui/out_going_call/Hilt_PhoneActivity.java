/*
 * Hilt base activity that builds its activity component lazily, once, and hands the same component
 * out through the ValueProvider and GeneratedComponentManagerHolder methods. The constructor's
 * context-available listener triggers inject() before onCreate. If the application is a
 * ValueProvider, onCreate stores the SavedStateHandleHolder and sets the default creation extras
 * while it is invalid, and onDestroy clears it afterwards. View models are created through Hilt's
 * activity factory, which wraps the default one.
 */
package com.calvofen.flash.call.ui.out_going_call;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.core.ValueProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PhoneActivity extends AppCompatActivity implements ValueProvider, GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in getComponentManager never sees a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PhoneActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
    public final Object provideValue() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    // No field of the activity is injected: this only builds the activity component, once.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((GeneratedComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Remains null unless the application is a ValueProvider, so onDestroy must check it first.
     */
    public SavedStateHandleHolder viewModelHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof ValueProvider) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.viewModelHolder = holder;
            if (holder.isInvalid()) {
                holder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
