package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.setting.SettingFragmentFragment;

public abstract class BaseInjectFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {

    public final Object componentLock;
    public boolean injected;
    public volatile LazyComponentHolder generatedComponentHolder;
    public FragmentContextWrapper viewModelStore;
    public boolean injectionDone;


    public BaseInjectFragment() {
        componentLock = new Object();
        injectionDone = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the wrapper context so views inflated for this fragment see the
        // wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // injectionDone makes the component lookup run only once across both onAttach overloads.
        if (!injectionDone) {
            injectionDone = true;
            // Only checks the component and fragment types; nothing is injected here.
            ViewListener component = (ViewListener) provideValue();
            SettingFragmentFragment fragment = (SettingFragmentFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity fails this check. The first attach,
        // before any wrapper exists, always passes.
        AdEventLogger.check(viewModelStore == null ||
                        LazyComponentHolder.unwrapActivity(viewModelStore) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            // Only checks the component and fragment types; nothing is injected here.
            ViewListener component = (ViewListener) provideValue();
            SettingFragmentFragment fragment = (SettingFragmentFragment) this;
        }
    }

    public final void ensureComponentManager() {
        if (viewModelStore == null) {
            viewModelStore = new FragmentContextWrapper(super.getContext(), this);
            // The flag is computed once, together with the wrapper, from the context available at
            // that moment.
            injected = AppUtils3.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context unless the flag is set. Otherwise it returns
        // the wrapper, never the raw context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return viewModelStore;
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return
                ViewModelUtils.createFromFragment(
                        this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object provideValue() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the lock ensures only one holder is ever created.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new LazyComponentHolder(this);
                }
            }
        }
        return generatedComponentHolder.provideValue();
    }


}
