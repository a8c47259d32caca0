/*
 * Hilt base for data-binding fragments: it lazily creates one FragmentComponentManager, wraps the
 * base context so getContext and inflated views see the component, marks injection done on first
 * attach and routes default view-model creation through Hilt's factory. Both onAttach overloads
 * call ensureComponentManager, which must run before getContext can return the wrapper.
 */
package app.core;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<V extends ViewDataBinding, N extends BaseNavigation>
        extends BaseDataBindingFragment<V, N>
        implements ValueProvider {
    public ContextWrapper contextWrapper;
    /**
     * Read alongside the wrapper; when true, getContext returns the wrapper even when the fragment
     * has no base context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the unlocked null check in provideValue sees a fully published manager.
     */
    public volatile FragmentComponentManager holder;
    public final Object lock;
    /**
     * Set on first attach so a repeated onAttach call, or both overloads firing, does not repeat
     * the step.
     */
    public boolean injected;

    public HiltBaseFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        Context context;
        context = super.getContext();
        // With no base context (no host) null is returned unless the context fix is disabled;
        // otherwise the wrapper is created if needed and returned.
        if (context == null) {
            if (!contextFixDisabled) {
                context = null;
                return context;
            }
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the component's context wrapper lets views inflated by this
        // fragment reach the Hilt component.
        return defaultInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Context target) {
        super.onAttach(target);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent entryPoint = (GeneratedComponent) provideValue();
            DialPadFragment fragment = (DialPadFragment) this;
            // Nothing is left to inject; only the component and fragment types are checked.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity host) {
        super.onAttach(host);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is this host; attaching to a
        // different activity throws IllegalStateException.
        boolean sameHost = wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == host;
        Preconditions.checkState(
                sameHost, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent entryPoint = (GeneratedComponent) provideValue();
            DialPadFragment fragment = (DialPadFragment) this;
            // Nothing is left to inject; only the component and fragment types are checked.
            entryPoint.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking: only the first caller, under the lock, creates the manager;
        // later calls skip the lock.
        if (this.holder == null) {
            synchronized (this.lock) {
                if (this.holder == null) {
                    this.holder = new FragmentComponentManager(this);
                }
            }
        }
        return this.holder.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            // Uses super.getContext, not the overridden getContext, which would call back into
            // this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt view models and falls back to the default factory for the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
