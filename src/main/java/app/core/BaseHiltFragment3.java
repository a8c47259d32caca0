/*
 * A base data-binding fragment that ties itself to a Hilt fragment component. On attach it wraps
 * the host context in a component-aware wrapper, then runs a one-time injection step; getContext
 * and onGetLayoutInflater hand out that wrapper, so views and view models made by subclasses
 * resolve from the same component. The component manager is built lazily and serves both
 * provideValue and generatedComponent.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.ui.on_board.OnBoardFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.on_board.OnBoardFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment3<V extends ViewDataBinding, N extends BaseNavigation>
    extends com.calvofen.flash.call.base.BaseDataBindingFragment<V, N> implements ValueProvider, GeneratedComponentManagerHolder {

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextWrapperDisabled;
    public boolean injected = false;

    public BaseHiltFragment3() {
    }

    /**
     * Builds the wrapper once per instance; the first call also records whether the getContext fix
     * is disabled, which getContext reads later.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails with IllegalStateException when a wrapper already exists for a different activity,
        // that is, when the fragment is attached to a new host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.writeInjectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.writeInjectIfNeeded();
    }

    private void writeInjectIfNeeded() {
        // The injected flag makes this body run once though both onAttach overloads call it; a
        // component or subclass of another type fails the casts with ClassCastException during
        // attach.
        if (!this.injected) {
            this.injected = true;
            // Only the component and fragment types are checked; there are no members to inject.
            OnBoardFragment_GeneratedInjector injector = (OnBoardFragment_GeneratedInjector) this.provideValue();
            OnBoardFragment fragment = (OnBoardFragment) this;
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

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it stops two threads from each building a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the fix is not disabled; otherwise
        // it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextWrapperDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component wrapper lets views it inflates reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
