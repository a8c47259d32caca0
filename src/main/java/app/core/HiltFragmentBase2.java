/*
 * Connects a data-binding fragment to Hilt by wrapping its context, building the fragment
 * component lazily, and injecting once on the first attach. Both onAttach overloads first create
 * the context wrapper, then fetch the generated component through provideValue. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default ViewModel factory is routed
 * through Hilt. The Activity overload rejects reattaching to a different activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.choose_favorite.ChooseFavoriteFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase2<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {
    /**
     * volatile so the double-checked creation in provideValue publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Created on first attach and kept afterwards, so later calls return the same wrapper.
     */
    public ContextWrapper componentManager;
    /**
     * Holds whether Hilt's getContext fix is disabled for the first context seen. When true,
     * getContext keeps returning the wrapper after detach.
     */
    public boolean hiltInjected;
    /**
     * Ensures injection runs once, even though both onAttach overloads may run.
     */
    public boolean onAttachInjected = false;

    /**
     * Hands the fragment's default factory to Hilt to wrap.
     */
    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.onAttachInjected) {
            this.onAttachInjected = true;
            // The next cast requires the instance to be a ChooseFavoriteFragment, or
            // ClassCastException is thrown. getClass throws NullPointerException if the component
            // is null.
            GeneratedComponent component = (GeneratedComponent) provideValue();
            ChooseFavoriteFragment fragment = (ChooseFavoriteFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached, unless the FragmentGetContextFix flag was set at first init.
        if (super.getContext() == null && !this.hiltInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Must run after super.onAttach, since it reads super.getContext both to build the
            // wrapper and to read the flag.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // app.core.ValueProvider
    public final Object provideValue() {
        // The lock is taken only while the holder is null. The second check keeps two racing
        // threads from both creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views then see the fragment's wrapped context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentManager;
        // Throws IllegalStateException if the wrapper from an earlier attach belongs to another
        // activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.onAttachInjected) {
            this.onAttachInjected = true;
            GeneratedComponent component = (GeneratedComponent) provideValue();
            ChooseFavoriteFragment fragment = (ChooseFavoriteFragment) this;
            component.getClass();
        }
    }
}
