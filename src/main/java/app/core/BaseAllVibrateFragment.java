/*
 * Hilt-style base for the all-vibrate data-binding fragment. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater with that manager,
 * and routes the default ViewModel factory through DefaultViewModelFactories. Each onAttach
 * overload lets the superclass attach, then sets up the wrapped context. On the first attach it
 * fetches the component through provideValue and casts both the component and this fragment.
 * injectedFlag limits that step to one run per instance, whichever overload runs first. getContext
 * returns null while the superclass context is null, unless FragmentGetContextFix reported the fix
 * disabled during setup. Otherwise it returns the wrapper.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.all_vibrate.AllVibrateFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.all_vibrate.AllVibrateFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseAllVibrateFragment<V extends ViewDataBinding, N extends BaseNavigation>
        extends BaseDataBindingFragment<V, N>
        implements ValueProvider {

    // ---------------------------------------------------------------------
    // Hilt component management
    // ---------------------------------------------------------------------

    public ContextWrapper componentContext;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once in
     * initComponentContext. getContext uses it to decide whether a detached fragment returns null.
     */
    public boolean injected;

    /**
     * The field is volatile so that the double-checked creation in provideValue makes the finished
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so the component cast runs once even when both are
     * called.
     */
    public boolean injectedFlag = false;

    // ---------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------
    public BaseAllVibrateFragment() {
        super();
    }

    // ---------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first, so super.getContext is available before
        // initComponentContext wraps it.
        super.onAttach(context);

        initComponentContext();

        if (!injectedFlag) {
            injectedFlag = true;

            // Nothing is injected here; the casts only check the component and fragment types
            AllVibrateFragment_GeneratedInjector injectedComponent =
                    (AllVibrateFragment_GeneratedInjector) provideValue();
            // A non-AllVibrateFragment subclass throws ClassCastException here. getClass on the
            // component throws NullPointerException if provideValue returned null.
            AllVibrateFragment fragment = (AllVibrateFragment) this;
            injectedComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The superclass attach runs before the check, which compares against the wrapper stored
        // by an earlier attach.
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // After a wrapper exists, it must belong to the same activity. On a first attach
        // componentContext is null, so the check passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Does nothing if onAttach(Context) already built the wrapper.
        initComponentContext();

        if (!injectedFlag) {
            injectedFlag = true;

            // Nothing is injected here; the casts only check the component and fragment types
            AllVibrateFragment_GeneratedInjector injectedComponent =
                    (AllVibrateFragment_GeneratedInjector) provideValue();
            // The same type checks as in onAttach(Context), skipped when that overload already set
            // injectedFlag.
            AllVibrateFragment fragment = (AllVibrateFragment) this;
            injectedComponent.getClass();
        }
    }

    // ---------------------------------------------------------------------
    // ValueProvider
    // ---------------------------------------------------------------------

    @Override
    public final Object provideValue() {
        // Double-checked creation: the unlocked read skips the lock once the manager exists, and
        // the second read stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is built once, and each call returns its generatedComponent.
        return componentManager.generatedComponent();
    }

    // ---------------------------------------------------------------------
    // Context handling
    // ---------------------------------------------------------------------

    public final void initComponentContext() {
        // Runs its body only once. After the first call, the wrapper stays tied to the first
        // context seen, which the activity check in onAttach(Activity) depends on.
        if (componentContext == null) {
            Context superContext = super.getContext();

            componentContext =
                    FragmentComponentManager.createContextWrapper(superContext, this);

            // Reads the flag from the unwrapped superclass context, not from the wrapper.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext is null, and the fragment reports no
        // context unless the fix was reported disabled.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    // ---------------------------------------------------------------------
    // ViewModel
    // ---------------------------------------------------------------------

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels for this fragment are created through
        // the Hilt factory.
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

        // The cloned inflater carries a wrapper bound to this fragment, so views inflated through
        // it get that context instead of the bare superclass one.
        return superInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superInflater, this)
        );
    }
}
