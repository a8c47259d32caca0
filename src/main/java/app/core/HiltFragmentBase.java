/*
 * Fragment base that wires Hilt injection through a FragmentComponentManager created on first use.
 * On attach it wraps the host context, then injects the fragment once through the component.
 * getContext and onGetLayoutInflater hand out that wrapped context, so lookups and inflated views
 * go through the component. The injected flag is shared by both onAttach overloads, so whichever
 * runs first does the injection. The default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment;
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N>
        implements ValueProvider, GeneratedComponentManagerHolder {
    /**
     * Wrapped context, created once by initComponentManager and then kept; the Activity overload
     * of onAttach compares its activity with the new one to reject reattachment elsewhere.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager hiltInternalValue;
    /**
     * Set from the library flag at first init; when true, getContext keeps returning the wrapper
     * even after the base context becomes null.
     */
    public boolean disableGetContext;
    public final Object hiltInternalValueLock = new Object();
    /**
     * Guards injection so that a repeated onAttach, or the second overload, does not inject again.
     */
    public boolean injected = false;

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context0) {
        super.onAttach(context0);
        // Creates the wrapper on the first attach only; later calls find it non-null and keep the
        // first one.
        this.initComponentManager();
        if(!this.injected) {
            this.injected = true;
            // These casts require the component to be an EditBackgroundFragment_GeneratedInjector
            // and this fragment an EditBackgroundFragment. Otherwise they throw ClassCastException.
            EditBackgroundFragment_GeneratedInjector injector = (EditBackgroundFragment_GeneratedInjector)this.provideValue();
            EditBackgroundFragment fragment = (EditBackgroundFragment)this;
            injector.injectEditBackgroundFragment(fragment);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity0) {
        super.onAttach(activity0);
        ContextWrapper context = this.componentManager;
        // A repeat attach is allowed only to the activity the existing wrapper was built on; a
        // different activity fails checkState with an IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity0, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if(!this.injected) {
            this.injected = true;
            EditBackgroundFragment_GeneratedInjector injector = (EditBackgroundFragment_GeneratedInjector)this.provideValue();
            EditBackgroundFragment fragment = (EditBackgroundFragment)this;
            injector.injectEditBackgroundFragment(fragment);
        }
    }

    @Override  // app.core.ValueProvider
    public final Object provideValue() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field publishes the manager to other threads, and
        // the lock ensures at most one is created.
        if(this.hiltInternalValue == null) {
            synchronized(this.hiltInternalValueLock) {
                if(this.hiltInternalValue == null) {
                    this.hiltInternalValue = new FragmentComponentManager(this);
                }
            }
        }
        return this.hiltInternalValue;
    }

    public final void initComponentManager() {
        if(this.componentManager == null) {
            // Built from the base fragment's context, because this class's own getContext would
            // return the wrapper itself.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null once detached unless the context fix is disabled.
    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        if(super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override  // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so ViewModels for this fragment are created through Hilt's
        // fragment factory, with the default one as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle0);
        // Clones the inflater into a context wrapped by the component manager, so views inflated
        // for this fragment see that wrapped context.
        return layoutInflater0.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }
}
