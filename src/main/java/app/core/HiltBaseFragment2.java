package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateFragment;

import java.util.Objects;

/**
 * Fragment base that builds its component lazily and wraps its context. The attach, context and
 * factory methods are final.
 */
public abstract class HiltBaseFragment2<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {

    public volatile LazyComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper viewComponentManager;
    public boolean disableGetContext;

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        inject();
        // The injected flag makes this step run once, even if both onAttach overloads are called.
        if (!injected) {
            injected = true;
            EditFlashVibrateFragment_GeneratedInjector injector = (EditFlashVibrateFragment_GeneratedInjector) provideValue();
            EditFlashVibrateFragment fragment = (EditFlashVibrateFragment) this;
            // Only the component's presence is checked here
            Objects.requireNonNull(injector);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity than the one the existing wrapper holds fails
        // here.
        Preconditions.checkState(viewComponentManager == null || LazyComponentHolder.unwrapActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            EditFlashVibrateFragment_GeneratedInjector injector = (EditFlashVibrateFragment_GeneratedInjector) provideValue();
            EditFlashVibrateFragment fragment = (EditFlashVibrateFragment) this;
            // Only the component's presence is checked here
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking. The volatile field keeps other threads from seeing a half-built
        // holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new LazyComponentHolder(this);
                }
            }
        }
        return componentManager.provideValue();
    }

    public final void inject() {
        // The wrapper is built once, from the context at first attach.
        if (viewComponentManager == null) {
            viewComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContext = AppUtils3.isGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null while detached unless the context fix is disabled, in which case the
        // wrapper is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return viewComponentManager;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelUtils.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment rather than the bare inflater
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
