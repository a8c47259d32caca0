package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment;

/**
 * Fragment base that wraps its context and builds its component lazily. Component lookup happens
 * on the first attach only.
 */
public abstract class BaseFragment<V extends ViewDataBinding, N extends NavigationHelper> extends com.calvofen.flash.call.base.BaseDataBindingFragment<V, N> implements ValueProvider {
    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile LazyComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // provideValue builds the component on first use. The cast requires this to be a
            // PreviewBackgroundNewFragment.
            Marker7 component = (Marker7) provideValue();
            PreviewBackgroundNewFragment fragment = (PreviewBackgroundNewFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Attaching to a different activity fails this check. A retained fragment would otherwise
        // keep a wrapper over the old activity.
        CommonUtils2.check(contextWrapper == null || LazyComponentHolder.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Marker7 component = (Marker7) provideValue();
            PreviewBackgroundNewFragment fragment = (PreviewBackgroundNewFragment) this;
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking. The field is volatile, so other threads see the holder fully
        // built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new LazyComponentHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Recorded once, when the wrapper is first created.
            this.contextReady = PermissionUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach this returns null unless the recorded flag is set. After that it always
        // returns the wrapper, never the raw context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory lazyProvider = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory instead of replacing it.
        return ViewModelUtils.createFromFragment(this, lazyProvider);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone makes views inflated by this fragment receive the wrapper as their context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }
}
