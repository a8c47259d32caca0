/*
 * Base fragment that adds Hilt dependency-injection plumbing to a data-binding fragment. A
 * FragmentComponentManager is created lazily under double-checked locking. A component-aware
 * context wrapper is built on first attach or first getContext, and injection runs once, guarded
 * by fragmentInjected. The layout inflater and the default view model factory are both wrapped, so
 * inflated views and Hilt view models see the fragment's component.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment3<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {
    /**
     * Created once by initContext and reused by later getContext calls.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a manager published by one thread is fully visible to others during
     * provideValue's unlocked first check.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the disabled-flag result read in initContext, not whether injection has run.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // If super.onAttach(context) already reached the Activity overload, that overload has
        // injected and set this flag, so this block is skipped.
        if (!fragmentInjected) {
            fragmentInjected = true;
            EditRingtoneFragment_GeneratedInjector injector = (EditRingtoneFragment_GeneratedInjector) provideValue();
            // This cast ties the base to EditRingtoneFragment; any other subclass throws
            // ClassCastException on first attach.
            EditRingtoneFragment fragment = (EditRingtoneFragment) this;
            // fails fast when no component is available
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when there is no wrapper yet, or when re-attached to the same
        // activity. A different activity throws IllegalStateException, because the wrapper is
        // never rebuilt.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContext();
        if (!fragmentInjected) {
            fragmentInjected = true;
            EditRingtoneFragment_GeneratedInjector injector = (EditRingtoneFragment_GeneratedInjector) provideValue();
            EditRingtoneFragment fragment = (EditRingtoneFragment) this;
            // fails fast when no component is available
            injector.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking: the unlocked check avoids taking the lock after creation, and
        // the locked check stops two threads from creating separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        FragmentComponentManager componentHolder = componentManager;
        return componentHolder.generatedComponent();
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            // Computed only once, together with the wrapper, from the base context at that moment.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context baseContext = super.getContext();
        // While detached (no base context) and with the flag false, returns null rather than a
        // wrapper tied to the old host.
        if (baseContext == null && !injected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models with Hilt bindings can be created.
        ViewModelProvider.Factory viewModelProvider = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, viewModelProvider);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes views inflated by this fragment resolve against
        // its component.
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }
}
