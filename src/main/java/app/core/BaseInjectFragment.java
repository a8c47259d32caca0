/*
 * Supplies Hilt fragment plumbing to a data-binding fragment base. It wraps the host context and
 * the layout inflater through FragmentComponentManager, lazily builds one component manager per
 * fragment and hands out its generated component through provideValue, and routes default
 * ViewModel creation through Hilt's fragment factory. Both onAttach overloads create the context
 * wrapper first and then run a one-time block guarded by injectionDone.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.setting.SettingFragmentFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.setting.SettingFragmentFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {

    /**
     * Monitor for the double-checked creation of generatedComponentHolder in provideValue.
     */
    public final Object componentLock;
    /**
     * Caches FragmentGetContextFix's disabled flag; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked first null check in provideValue sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Despite its name, holds the context wrapper made in ensureComponentManager and returned by
     * getContext.
     */
    public ContextWrapper viewModelStore;
    /**
     * Set on first attach so the one-time block runs once per instance, even if both onAttach
     * overloads are called.
     */
    public boolean injectionDone;


    public BaseInjectFragment() {
        componentLock = new Object();
        injectionDone = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the component wrapper makes views inflated by this fragment
        // see the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            // Only checks the component and fragment types; nothing is injected here.
            SettingFragmentFragment_GeneratedInjector component = (SettingFragmentFragment_GeneratedInjector) provideValue();
            SettingFragmentFragment fragment = (SettingFragmentFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment was already wrapped for a different activity, so one instance
        // cannot be reattached to another host.
        Preconditions.checkState(viewModelStore == null ||
                        FragmentComponentManager.findActivity(viewModelStore) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            // Only checks the component and fragment types; nothing is injected here.
            SettingFragmentFragment_GeneratedInjector component = (SettingFragmentFragment_GeneratedInjector) provideValue();
            SettingFragmentFragment fragment = (SettingFragmentFragment) this;
        }
    }

    public final void ensureComponentManager() {
        // Creates the wrapper once; later calls keep the first wrapper and the flag read alongside
        // it.
        if (viewModelStore == null) {
            viewModelStore = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the fix is enabled, this returns null as the
        // platform getter would, rather than a wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return viewModelStore;
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-provided ViewModels can be created, with the
        // default factory as the fallback.
        return
                DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object provideValue() {
        // Double-checked locking: only the first caller per instance builds the manager, and the
        // outer check skips the lock once it exists.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }


}
