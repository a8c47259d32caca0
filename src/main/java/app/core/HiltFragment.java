/*
 * Gives data-binding fragments a Hilt-wrapped context and a lazily created
 * FragmentComponentManager. Both onAttach overloads create the wrapper once, then take the
 * generated component through provideValue on the first attach only, guarded by injected.
 * getContext, the layout inflater and the view-model factory all return Hilt-aware versions. Views
 * and view models made through the fragment therefore resolve against the component. The first
 * attach casts this to HomeFragment, so any other subclass fails there with ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.home.HomeFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.home.HomeFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context and hands out the generated Hilt component.
 */
public abstract class HiltFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N>
        implements ValueProvider {

    /**
     * Created once by inject and reused on later attaches; the Activity onAttach compares its
     * activity with the new host.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds whether the get-context fix flag is disabled; getContext uses it to decide whether to
     * return null after detach.
     */
    public boolean madeContextWrapper;
    public final Object lock = new Object();
    /**
     * Ensures the injector is fetched only on the first attach, even though both onAttach
     * overloads may run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) provideValue();
            HomeFragment fragment = (HomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Uses the stored wrapper to reject a reattach to a different activity. Hilt fragments are
        // bound to one host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) provideValue();
            HomeFragment fragment = (HomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object provideValue() {

        // Double-checked locking, with componentManager declared volatile, creates at most one
        // FragmentComponentManager even when several threads call this at once.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        if (contextWrapper == null) {
            // Runs only while no wrapper exists, so repeated attaches keep the first wrapper and
            // flag.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            madeContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null instead of a wrapper.
        // Otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !madeContextWrapper) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a Hilt wrapper so inflated views get the fragment's component
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
