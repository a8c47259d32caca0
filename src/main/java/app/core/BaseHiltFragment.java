package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.congratulation.CongratulationFragment;

/**
 * Builds the component lazily and wraps the context and inflater in FragmentContextWrapper.
 */
public abstract class BaseHiltFragment<V extends ViewDataBinding, N extends NavigationHelper> extends BaseDataBindingFragment<V, N> implements ValueProvider {
    public FragmentContextWrapper contextWrapper;
    public volatile LazyComponentHolder componentManager;
    public boolean disableContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag stops a second injection when both onAttach overloads run.
        if (!injected) {
            injected = true;
            // The component must be the fragment's injector; no members are injected.
            FragmentInjector injector = (FragmentInjector) provideValue();
            // The cast throws for any subclass other than CongratulationFragment. getClass()
            // throws NullPointerException if the component is null.
            CongratulationFragment fragment = (CongratulationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // A fragment re-attached to a different activity fails this check.
        CommonUtils2.check(wrapper == null || LazyComponentHolder.unwrapActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) provideValue();
            CongratulationFragment fragment = (CongratulationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking. The volatile field lets other threads see a fully built holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new LazyComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            // Computed once, together with the wrapper.
            disableContext = AppUtils3.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, this returns null. With disableContext set, it returns
        // the existing or a new wrapper instead.
        if (super.getContext() == null && !disableContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelUtils.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a fresh wrapper, so inflated views receive the
        // wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
