/*
 * Base for a data-binding fragment that lazily builds a FragmentComponentManager and wraps the
 * fragment's context with it. Both onAttach overloads create the wrapper and run the one-time
 * injection step once. getContext, the default view-model factory and the layout inflater all go
 * through the component manager, so views and view models see the wrapped context. provideValue
 * creates the manager on first use.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment5<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {
    /**
     * Created on first attach or first getContext, then reused.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile together with componentLock, so the lazy creation in provideValue publishes one
     * manager to all threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the isFragmentGetContextFixDisabled result. When true, getContext returns the wrapper
     * even after the base context is gone.
     */
    public boolean contextCreated;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time injection step so that re-attaching does not repeat it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are cast.
            GeneratedComponent injector = (GeneratedComponent) provideValue();
            KeypadFragment fragment = (KeypadFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails this check. The first attach, with the wrapper
        // still null, always passes.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are cast.
            GeneratedComponent injector = (GeneratedComponent) provideValue();
            KeypadFragment fragment = (KeypadFragment) this;
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking. The unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Runs only once. super.getContext() reads the base context directly and skips the
        // override below, which would otherwise call back into this method.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and the flag false, returns null rather than the wrapper.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment go through the
        // component's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component-aware context, so views inflated for this
        // fragment receive that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
