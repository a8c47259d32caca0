/*
 * Hilt-style base fragment for AllFlashFragment. It supplies a component-aware context, a lazily
 * created FragmentComponentManager and a Hilt view-model factory. Either onAttach overload first
 * wraps the host context once. On the first attach only, it then fetches the generated component
 * and casts it to the generated injector type. getContext and onGetLayoutInflater both hand out
 * the wrapped context, so lookups and inflated views see the component.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.all_flash.AllFlashFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.all_flash.AllFlashFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment7<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {
    /**
     * Result of the FragmentGetContextFix check, recorded once in initComponentContext. getContext
     * reads it whenever the fragment has no host context.
     */
    public boolean injected;
    /**
     * Set on the first attach so the component lookup and casts run only once per instance, even
     * if the fragment is attached again.
     */
    public boolean injectedFlag = false;
    /**
     * Wrapped host context, created once. It stays null until initComponentContext runs.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in provideValue publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    @Override // com.calvofen.flash.call.base.BaseDataBindingFragment, androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The cast of this requires every subclass to be an AllFlashFragment, otherwise it
            // throws. getClass only forces a null check on the injector.
            AllFlashFragment_GeneratedInjector injector = (AllFlashFragment_GeneratedInjector) provideValue();
            AllFlashFragment fragment = (AllFlashFragment) this;
            injector.getClass();
        }
    }

    @Override // com.calvofen.flash.call.base.BaseDataBindingFragment, androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws if an earlier attach wrapped a context whose activity differs from this one, as
        // happens when a retained fragment is attached to a new activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AllFlashFragment_GeneratedInjector injector = (AllFlashFragment_GeneratedInjector) provideValue();
            AllFlashFragment fragment = (AllFlashFragment) this;
            injector.getClass();
        }
    }

    @Override // app.core.ValueProvider
    public final Object provideValue() {
        if (this.componentManager == null) {
            // The lock plus the second null check let concurrent first callers create exactly one
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Reads the raw host context from super rather than the overridden getContext, which
            // would call back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless the FragmentGetContextFix flag was set.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        // Past the null guard, the wrapper is created on demand, so callers get the component
        // context rather than the plain host context.
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models that Hilt supports can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapped context lets inflated views reach the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
