/*
 * Gives a data-binding fragment a Hilt component and a context wrapped by Hilt. On attach,
 * initComponentContext wraps the base context once, then the component is fetched through
 * provideValue. provideValue creates its FragmentComponentManager lazily under double-checked
 * locking. getContext, the layout inflater and the default ViewModel factory all go through Hilt's
 * wrappers.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.background.BackgroundFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.background.BackgroundFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment9<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {
  public final Object componentLock = new Object();
  /**
   * Volatile, so a thread that sees a non-null manager outside the lock also sees it fully built.
   */
  public volatile FragmentComponentManager componentManager;
  public ContextWrapper componentContext;
  public boolean useGeneratedContext;
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    // The flag limits this step to the first attach, whichever onAttach overload runs.
    if(!injected) {
      injected = true;
      // This cast holds only if the generated component implements
      // BackgroundFragment_GeneratedInjector, and the next one only if this fragment is a
      // BackgroundFragment.
      BackgroundFragment_GeneratedInjector injector = (BackgroundFragment_GeneratedInjector) provideValue();
      BackgroundFragment backgroundFragment = (BackgroundFragment) this;
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A later attach to a different activity fails here with IllegalStateException, because the
    // wrapper kept from the first attach still holds the old context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initComponentContext();
    if(!injected) {
      injected = true;
      BackgroundFragment_GeneratedInjector injector = (BackgroundFragment_GeneratedInjector) provideValue();
      BackgroundFragment backgroundFragment = (BackgroundFragment) this;
    }
  }

  @Override
  public final Object provideValue() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initComponentContext() {
    // Built once, so every later attach reuses the first wrapper.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach, when the platform context is null, null is returned unless
    // isFragmentGetContextFixDisabled returned true; in that case the saved wrapper is returned.
    if (super.getContext() == null && !useGeneratedContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass's default factory, which stays available to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper means views inflated for this fragment see the Hilt
    // fragment context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater,this));
  }
}
