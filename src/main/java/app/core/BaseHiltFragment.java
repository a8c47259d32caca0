/*
 * Gives a data-binding fragment its Hilt wiring. Both onAttach overloads build the context
 * wrapper, then on the first pass fetch the component from provideValue and cast it to
 * CongratulationFragment's injector. getContext, the default view model factory and the layout
 * inflater all go through FragmentComponentManager, so code that asks the fragment for these gets
 * Hilt's versions. Because of the casts, only a CongratulationFragment can use this base; any
 * other subclass throws ClassCastException on attach.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.congratulation.CongratulationFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.congratulation.CongratulationFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the component lazily and wraps the context and inflater in ContextWrapper.
 */
public abstract class BaseHiltFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first read in provideValue sees a fully built manager created
     * on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read once, when the wrapper is built; when true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean disableContext;
    public final Object componentLock = new Object();
    /**
     * Set before the lookup, so whichever onAttach overload runs first does it and the other skips
     * it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component must be the fragment's injector; no members are injected.
            CongratulationFragment_GeneratedInjector injector = (CongratulationFragment_GeneratedInjector) provideValue();
            CongratulationFragment fragment = (CongratulationFragment) this;
            // Only dereferences the injector, so a null component fails here with
            // NullPointerException.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            CongratulationFragment_GeneratedInjector injector = (CongratulationFragment_GeneratedInjector) provideValue();
            CongratulationFragment fragment = (CongratulationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        if (componentManager == null) {
            // The second check under the lock stops two threads that both saw null from creating
            // two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag was true when the wrapper was built.
        if (super.getContext() == null && !disableContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
