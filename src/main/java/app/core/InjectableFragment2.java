/*
 * Base fragment that links a data-binding fragment to a Hilt component. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context so lookups and inflated views reach
 * that component. On its first attach it casts the generated component to the edit-layout injector
 * type. Both onAttach overloads call ensureComponentContext before provideValue, and the injected
 * flag limits the cast to a single run. getContext, the layout inflater and the ViewModel factory
 * all go through the same wrapped context or Hilt factory.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.layout.EditLayoutFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.layout.EditLayoutFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment2<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {
    /**
     * Declared volatile so that a thread reading it outside the lock in provideValue sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * A private lock object, so that code locking on the fragment itself cannot block component
     * creation.
     */
    public final Object lock = new Object();
    /**
     * Set before the cast runs, so a second onAttach call skips it.
     */
    public boolean injected = false;
    /**
     * Created once, from the base context at the first attach, and reused by every later
     * getContext call.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of the Hilt get-context-fix check. getContext uses it to decide whether to
     * keep returning the wrapper once the base context is gone.
     */
    public boolean hasContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            EditLayoutFragment_GeneratedInjector componentInterface = (EditLayoutFragment_GeneratedInjector) this.provideValue();
            // This cast throws ClassCastException if the concrete fragment is not an
            // EditLayoutFragment.
            EditLayoutFragment fragment = (EditLayoutFragment) this;
            // Calling getClass() throws NullPointerException if the component is null, so it acts
            // as a null check.
            componentInterface.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // checkState throws IllegalStateException when the fragment is re-attached to a different
        // activity than the one behind the stored wrapper.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            EditLayoutFragment_GeneratedInjector componentInterface = (EditLayoutFragment_GeneratedInjector) this.provideValue();
            EditLayoutFragment fragment = (EditLayoutFragment) this;
            componentInterface.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Reads the component through the manager on each call. Only the manager itself is created
        // lazily here.
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Runs only after super.onAttach, so the base context is already set when the wrapper
            // is built.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is false. For example,
        // after a detach with the flag true, the stored wrapper is still returned.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels created for this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapped context so that views inflated by this fragment see a
        // context tied to its component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
}
