/*
 * Abstract fragment base that connects a data-binding fragment to Hilt. It lazily creates one
 * FragmentComponentManager per instance, and both provideValue and generatedComponent return that
 * manager's component. On attach it wraps the host context once; getContext and
 * onGetLayoutInflater then hand out that wrapper in place of the plain context, so inflation and
 * lookups see the component. The attach path fetches the component once per instance, guarded by
 * the injected flag, and the view-model factory is routed through Hilt's default fragment
 * factories.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that lazily creates its component holder and wraps its context.
 */
public abstract class InjectableFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N>  implements ValueProvider, GeneratedComponentManagerHolder {
    /**
     * volatile so that a fully built manager assigned under componentLock is seen by threads that
     * read the field outside the lock.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Dedicated lock object for the one-time creation in componentManager().
     */
    public final Object componentLock = new Object();
    /**
     * Set to true on the first attach so the component is fetched at most once, even if both
     * onAttach overloads run.
     */
    public boolean injected = false;
    /**
     * Despite its name, this holds the context wrapper that getContext returns; it stays null
     * until ensureContextWrapper runs.
     */
    public ContextWrapper componentManager;
    /**
     * Records whether FragmentGetContextFix is disabled for the host context; getContext reads it
     * to decide whether to return null once the base context is gone.
     */
    public boolean injectedFlagSet;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected.
            GeneratedComponent presenter = (GeneratedComponent) provideValue();
            ContactFragment fragment = (ContactFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = componentManager;
        // A wrapper left from an earlier attach must belong to the same activity; attaching to a
        // different activity throws IllegalStateException with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected.
            GeneratedComponent presenter = (GeneratedComponent) provideValue();
            ContactFragment fragment = (ContactFragment) this;
        }
    }

    @Override
    public final Object provideValue() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder;
    }

    /**
     * Acts only once: after the wrapper exists, later calls change nothing, so the fix flag is
     * also read only once.
     */
    public final void ensureContextWrapper() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedFlagSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Before the first attach injectedFlagSet is false, so a null base context returns null.
        // After detach it also returns null unless the fix is disabled; in that case the wrapper
        // cached at the earlier attach is returned.
        if (super.getContext() == null && !injectedFlagSet) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory from super is handed to Hilt's fragment factory, whose result becomes
        // this fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper built for this fragment makes views it inflates
        // receive a context tied to the fragment, not only to the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
