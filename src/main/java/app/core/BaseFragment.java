/*
 * Supplies a Hilt component to a data-binding fragment and wraps its context. provideValue lazily
 * creates a FragmentComponentManager and returns its generated component. Both onAttach overloads
 * build the context wrapper before the one-time injection step. getContext and onGetLayoutInflater
 * then hand out that wrapper in place of the host context, and view models are created through the
 * Hilt fragment factory. The wrapper is created once and kept, so the fragment must stay with one
 * activity for its whole life.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

public abstract class BaseFragment<V extends ViewDataBinding, N extends BaseNavigation> extends com.calvofen.flash.call.base.BaseDataBindingFragment<V, N> implements ValueProvider {
    /**
     * Created once by ensureContextWrapper and returned by getContext. Because it is never
     * replaced, attaching again to a different activity fails the check in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds whether the getContext fix flag is disabled. When it is true, getContext returns the
     * stored wrapper even after super.getContext() has become null.
     */
    public boolean contextReady;
    /**
     * Volatile so that the double-checked lock in provideValue publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only by provideValue, so that componentManager is created once.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so whichever of them runs first performs the one-time
     * step and the other skips it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            GeneratedComponent component = (GeneratedComponent) provideValue();
            PreviewBackgroundNewFragment fragment = (PreviewBackgroundNewFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because contextWrapper is still null. A later attach whose
        // wrapper belongs to another activity throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            GeneratedComponent component = (GeneratedComponent) provideValue();
            PreviewBackgroundNewFragment fragment = (PreviewBackgroundNewFragment) this;
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking. The outer test avoids the lock once the manager exists. The
        // inner test stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Wraps the host context only on the first call. Later calls keep that first wrapper
            // even if super.getContext() changes.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach super.getContext() is null, so getContext returns null. It skips that and
        // returns the wrapper only when contextReady is set.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory lazyProvider = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that view models requested by this fragment are created
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, lazyProvider);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware context wrapper, so views inflated by this
        // fragment receive that wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
