/*
 * Hilt injection layer for a data-binding fragment. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context so that views and view models resolve
 * through the Hilt component, and fetches the component when the fragment attaches. Both onAttach
 * overloads call inject first to build the context wrapper, then use the injected flag so the
 * lookup runs at most once even when both overloads fire. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all go through the Hilt wrappers.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateFragment;

import java.util.Objects;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment2<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {

    /**
     * Volatile, so the double-checked creation in provideValue hands a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the component lookup is not repeated when both onAttach overloads
     * run.
     */
    public boolean injected = false;
    public ContextWrapper viewComponentManager;
    public boolean disableGetContext;

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            EditFlashVibrateFragment_GeneratedInjector injector = (EditFlashVibrateFragment_GeneratedInjector) provideValue();
            EditFlashVibrateFragment fragment = (EditFlashVibrateFragment) this;
            // Only the component's presence is checked here
            Objects.requireNonNull(injector);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to an activity other than the one its existing
        // context wrapper belongs to, because inject builds the wrapper once and never replaces
        // it.
        Preconditions.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            EditFlashVibrateFragment_GeneratedInjector injector = (EditFlashVibrateFragment_GeneratedInjector) provideValue();
            EditFlashVibrateFragment fragment = (EditFlashVibrateFragment) this;
            // Only the component's presence is checked here
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking. The unsynchronized null test keeps later calls free of the lock,
        // and the second test inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        // The wrapper and the getContext flag are computed only once, from the context present at
        // the first call.
        if (viewComponentManager == null) {
            viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Once the fragment is detached, super.getContext() is null, and this returns null unless
        // the context fix is disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return viewComponentManager;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context so that views inflated by this fragment can
        // reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
