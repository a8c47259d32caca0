/*
 * Hilt plumbing for a data-binding fragment. It hands out a context and a layout inflater wrapped
 * by FragmentComponentManager, builds one FragmentComponentManager lazily in provideValue, and
 * wraps the default view-model factory with Hilt's fragment factory. Both onAttach overloads first
 * create the context wrapper through initComponentManager, then run the injection step once,
 * guarded by injected. getContext and onAttach share componentManager and contextSet, so the
 * wrapper is created by whichever of them runs first and is reused after that.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail.ContactDetailFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment2<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {
    public boolean contextSet;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentSupplier;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning into the wrapper context means views inflated through this inflater see the
        // Hilt-wrapped context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Allows a first attach, or a re-attach to the same activity. Attaching to a different
        // activity once a wrapper exists makes checkState throw IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Both onAttach overloads can run for one attach, and this flag keeps the injection step
        // to a single run.
        if (!injected) {
            injected = true;
            // Injection step: resolves the component and checks the fragment type
            GeneratedComponent component = (GeneratedComponent) provideValue();
            // The cast throws ClassCastException for any subclass other than
            // ContactDetailFragment, and the getClass call throws NullPointerException if
            // provideValue returned null.
            ContactDetailFragment fragment = (ContactDetailFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Injection step: resolves the component and checks the fragment type
            GeneratedComponent component = (GeneratedComponent) provideValue();
            ContactDetailFragment fragment = (ContactDetailFragment) this;
            component.getClass();
        }
    }

    @Override // app.core.ValueProvider
    public final Object provideValue() {
        // With double-checked locking on a volatile field, at most one FragmentComponentManager is
        // created across threads.
        if (componentSupplier == null) {
            synchronized (componentLock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Set by the first onAttach to reach the injection step and never reset, so the step cannot
     * run twice on this instance.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while no base context is attached and contextSet is false, so no wrapper is
        // built around a missing context.
        if (super.getContext() == null && !contextSet) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Runs once per fragment instance, and later calls keep this wrapper even if the base
            // context changes. contextSet records whether FragmentGetContextFix reports the fix
            // disabled. When true, getContext keeps returning the wrapper after the base context
            // is gone.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
