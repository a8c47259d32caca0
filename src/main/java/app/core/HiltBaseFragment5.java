/*
 * Hilt fragment base that wraps the fragment's context and layout inflater in component-aware
 * wrappers and lazily creates its FragmentComponentManager. Both onAttach variants build the
 * context wrapper first, then run the injection step at most once, guarded by injected. getContext
 * and onGetLayoutInflater afterwards hand out the wrapped versions. provideValue creates the
 * manager with double-checked locking on lock, so concurrent callers share one instance.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.pre_view_background_normal.PreviewBackgroundNormalFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment5<V extends ViewDataBinding, N extends BaseNavigation>
        extends BaseDataBindingFragment<V, N>
        implements ValueProvider {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first read in provideValue sees a fully built manager once another
     * thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when FragmentGetContextFix is disabled for the parent context; getContext uses it to
     * decide whether to return null after detach.
     */
    public boolean injectionFlag;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag makes the injection step run only on the first attach, even if both onAttach
        // overloads fire.
        if (!injected) {
            injected = true;
            // Injection has no work left; only the component and fragment types are checked.
            GeneratedComponent component = (GeneratedComponent) provideValue();
            PreviewBackgroundNormalFragment fragment = (PreviewBackgroundNormalFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper that already exists must belong to the same activity. Reattaching to a
        // different activity fails with IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            GeneratedComponent component = (GeneratedComponent) provideValue();
            PreviewBackgroundNormalFragment fragment = (PreviewBackgroundNormalFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // Fast path: once the manager is set, no lock is taken. The second check inside the lock
        // stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it, and the activity check in
        // onAttach(Activity) covers a changed host.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            // The flag is read from the same parent context at the moment the wrapper is built.
            injectionFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no parent context and the flag false, this returns null as a detached fragment
        // would. With the flag true, it returns the wrapper even after detach.
        if (super.getContext() == null && !injectionFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default ViewModel factory so ViewModels are created through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Takes the inflater the superclass would use, then clones it, since that inflater would
        // otherwise inflate views with the unwrapped context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a ContextWrapper gives inflated views that wrapper as their
        // context, not the bare parent context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
