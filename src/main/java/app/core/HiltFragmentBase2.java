package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.choose_favorite.ChooseFavoriteFragment;

/**
 * Builds the component holder and context wrapper lazily, at most once per fragment.
 */
public abstract class HiltFragmentBase2<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {
    public volatile LazyComponentHolder componentHolder;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentManager;
    public boolean hiltInjected;
    public boolean onAttachInjected = false;

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelUtils.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // This guard makes injection run once, even when both onAttach overloads are called.
        if (!this.onAttachInjected) {
            this.onAttachInjected = true;
            EmptyMarker5 component = (EmptyMarker5) provideValue();
            // Every subclass must be a ChooseFavoriteFragment, or this cast throws
            // ClassCastException.
            ChooseFavoriteFragment fragment = (ChooseFavoriteFragment) this;
            // Throws NullPointerException if provideValue returned null.
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached, unless the AppUtils3 flag was set at first init.
        if (super.getContext() == null && !this.hiltInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            // Computed once, from the context present when the wrapper is first built.
            this.hiltInjected = AppUtils3.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // app.core.ValueProvider
    public final Object provideValue() {
        // Double-checked locking; componentHolder is volatile so a second thread sees a fully
        // built holder.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new LazyComponentHolder(this);
                }
            }
        }
        return this.componentHolder.provideValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment's wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Attaching to a different activity fails this check; a first attach or the same activity
        // passes.
        CommonUtils2.check(fragmentContextWrapper == null || LazyComponentHolder.unwrapActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.onAttachInjected) {
            this.onAttachInjected = true;
            EmptyMarker5 component = (EmptyMarker5) provideValue();
            ChooseFavoriteFragment fragment = (ChooseFavoriteFragment) this;
            component.getClass();
        }
    }
}
