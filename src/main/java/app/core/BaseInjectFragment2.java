/*
 * Base fragment that sets up dependency injection when it is attached. On attach it wraps the host
 * context in an injection-aware context and lazily builds one FragmentComponentManager per
 * fragment. It then injects the fragment once through the generated component returned by
 * provideValue. getContext, the layout inflater and the default ViewModel factory are all routed
 * through this component machinery. As a result, views and ViewModels created by the subclass
 * resolve dependencies from the same component. Subclasses must be SplashFragment instances,
 * because injection casts both the component and this to the splash types.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.splash.SplashFragment;
import com.calvofen.flash.call.ui.splash.SplashFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectFragment2<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider, GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and then reused; getContext returns this wrapper
     * rather than the raw host context.
     */
    public ContextWrapper injectionContext;
    /**
     * Holds the result of the get-context fix flag; when true, getContext keeps returning the
     * wrapper even after the host context becomes null.
     */
    public boolean contextInitialized;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first null check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // pass per fragment instance.
        if (!injected) {
            injected = true;
            // Requires the component to be SplashFragment_GeneratedInjector and this to be a
            // SplashFragment; any other subclass fails with ClassCastException.
            SplashFragment_GeneratedInjector injector = (SplashFragment_GeneratedInjector) provideValue();
            SplashFragment fragment = (SplashFragment) this;
            injector.injectSplashFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = injectionContext;
        // A wrapper built for one activity must not be reused with another; reattaching to a
        // different activity fails this check instead of silently keeping the old context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SplashFragment_GeneratedInjector injector = (SplashFragment_GeneratedInjector) provideValue();
            SplashFragment fragment = (SplashFragment) this;
            injector.injectSplashFragment(fragment);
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
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        // The wrapper is created only on the first call, so the context captured at first attach
        // stays in use for later calls.
        if (injectionContext == null) {
            Context context = super.getContext();
            injectionContext = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the fix flag was false; otherwise
        // it ensures the wrapper exists and hands it out.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return injectionContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory so Hilt-aware ViewModels are created by the
        // component, with the super factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a fragment wrapper makes views inflated by this fragment see
        // the injection context instead of the bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
