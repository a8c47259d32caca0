/*
 * Hilt-style base for the test-start data-binding fragment. It builds a FragmentComponentManager
 * on demand, wraps the fragment's context and layout inflater with it, and supplies the Hilt
 * default ViewModel factory. Either onAttach overload attaches the superclass, sets up the wrapper
 * once, and on the first attach casts the fetched component to GeneratedComponent and this
 * fragment to TestStartFragment. injectedFlag keeps that step to one run per instance. getContext
 * returns null while detached unless the context fix flag read at setup says the fix is disabled.
 * Otherwise it returns the wrapper.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.test_start.TestStartFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseTestStartFragment<V extends ViewDataBinding, N extends BaseNavigation>
        extends BaseDataBindingFragment<V, N>
        implements ValueProvider {

    // ---------------------------------------------------------------------
    // Dependency injection
    // ---------------------------------------------------------------------

    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used only while componentManager is first built. componentManager is volatile so the
     * result is visible across threads.
     */
    public final Object componentLock = new Object();

    public ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, set once in
     * initComponentContext and read by getContext.
     */
    public boolean injected;
    /**
     * Shared by both onAttach overloads so the type check runs once per instance.
     */
    public boolean injectedFlag = false;

    // ---------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------

    public BaseTestStartFragment() {
        super();
    }

    // ---------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first, so the context that initComponentContext wraps is not
        // null.
        super.onAttach(context);

        initComponentContext();

        if (!injectedFlag) {
            injectedFlag = true;

            // Nothing is injected here; the casts only check the component and fragment types
            GeneratedComponent injector =
                    (GeneratedComponent) provideValue();
            // A subclass other than TestStartFragment throws ClassCastException. A null component
            // makes getClass throw NullPointerException.
            TestStartFragment fragment = (TestStartFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Captures the wrapper from any earlier attach before it can be created.
        ContextWrapper wrapper = componentContext;
        // Once a wrapper exists, its activity must match the one passed in. The first attach
        // passes because the wrapper is still null.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // A no-op when onAttach(Context) already built the wrapper.
        initComponentContext();

        // Skipped when the other overload already ran the type check.
        if (!injectedFlag) {
            injectedFlag = true;

            // Nothing is injected here; the casts only check the component and fragment types
            GeneratedComponent injector =
                    (GeneratedComponent) provideValue();
            TestStartFragment fragment = (TestStartFragment) this;
            injector.getClass();
        }
    }

    // ---------------------------------------------------------------------
    // Dependency provider
    // ---------------------------------------------------------------------

    @Override
    public final Object provideValue() {
        // The unlocked check avoids the lock after the first call, and the locked recheck ensures
        // a single manager is built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the manager's generatedComponent each time.
        return componentManager.generatedComponent();
    }

    // ---------------------------------------------------------------------
    // Context handling
    // ---------------------------------------------------------------------

    public final void initComponentContext() {
        // Builds the wrapper only on the first call, so later context changes do not replace it.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext =
                    FragmentComponentManager.createContextWrapper(superContext, this);
            // Reads the flag from the superclass context, not from the wrapper.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no superclass context, null is returned unless the flag was set during an earlier
        // setup.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    // ---------------------------------------------------------------------
    // ViewModel factory
    // ---------------------------------------------------------------------

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories, which returns the factory
        // this fragment uses.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    // ---------------------------------------------------------------------
    // LayoutInflater
    // ---------------------------------------------------------------------

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater =
                super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone of the superclass inflater whose context is a wrapper
        // tied to this fragment.
        return superInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superInflater, this)
        );
    }
}
