/*
 * Base fragment that gives a data-binding fragment Hilt-managed injection. A
 * FragmentComponentManager is created lazily with double-checked locking on componentLock and
 * supplies the generated component through provideValue. Both onAttach overloads first build the
 * component context wrapper and then perform injection once, guarded by injected. getContext, the
 * layout inflater and the default ViewModel factory are all routed through the component context
 * so views and ViewModels created by the fragment see the injected bindings.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.ui.preview_full.PreviewFullFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.preview_full.PreviewFullFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment6<V extends ViewDataBinding, N extends BaseNavigation> extends com.calvofen.flash.call.base.BaseDataBindingFragment<V, N> implements ValueProvider {
    /**
     * Volatile so the double-checked creation in provideValue publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so later attaches skip injection.
     */
    public boolean injected = false;
    public boolean disableGetContext = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The component is fetched and cast to the generated injector type, and this fragment is
        // cast to PreviewFullFragment; either cast throws ClassCastException if the runtime types
        // differ.
        if (!injected) {
            injected = true;
            ((PreviewFullFragment_GeneratedInjector) provideValue()).getClass();
            PreviewFullFragment fragment = (PreviewFullFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // since the fragment must not be reattached elsewhere.
        Preconditions.checkState(componentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PreviewFullFragment_GeneratedInjector) provideValue()).getClass();
            PreviewFullFragment fragment = (PreviewFullFragment) this;
        }
    }

    @Override
    public final Object provideValue() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads racing past the first check create
                // only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Runs only once; later calls keep the first wrapper and the flag read alongside it.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context the fragment reports null unless the context fix is disabled, in
        // which case the wrapper is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels can be created through the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component context wrapper so inflated views can resolve
        // injected dependencies.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
