package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseFragment;
import com.calvofen.flash.call.ui.splash.SplashFragment;

/**
 * Fragment base that supplies a wrapped context and a component built on first use.
 */
public abstract class BaseInjectFragment2<V extends ViewDataBinding, N extends BaseNavigation> extends BaseFragment<V, N> implements ValueProvider {
    public FragmentContextWrapper injectionContext;
    public boolean contextInitialized;
    public final Object componentLock = new Object();
    public volatile LazyComponentHolder componentManager;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Injection runs once, even if onAttach runs again.
        if (!injected) {
            injected = true;
            Provider2 provider2 = (Provider2) provideValue();
            SplashFragment fragment = (SplashFragment) this;
            provider2.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = injectionContext;
        // Reattaching to a different activity than the wrapped one fails the check.
        CommonUtils2.check(contextWrapper == null || LazyComponentHolder.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            Provider2 provider2 = (Provider2) provideValue();
            SplashFragment fragment = (SplashFragment) this;
            provider2.getClass();
        }
    }

    /**
     * Double-checked locking. The volatile field makes the fully built holder visible to other
     * threads.
     */
    @Override
    public final Object provideValue() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new LazyComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is created once; later calls keep the first one.
        if (injectionContext == null) {
            Context context = super.getContext();
            injectionContext = new FragmentContextWrapper(context, this);
            contextInitialized = PermissionUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null only when unattached and the flag is false. With the flag set, the wrapper is
     * returned even after detach.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return injectionContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelUtils.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Each call wraps the parent inflater in a new wrapper bound to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }
}
