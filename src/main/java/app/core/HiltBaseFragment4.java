/*
 * Hilt support for a data binding fragment. It lazily builds a FragmentComponentManager, wraps the
 * fragment's context and layout inflater in Hilt context wrappers, and routes default ViewModel
 * creation through Hilt's fragment factory. Injection runs once, on the first call to either
 * onAttach overload, after the context wrapper exists; it fetches the generated component and
 * casts both it and this fragment to the gallery types. The Activity overload also checks that an
 * existing wrapper still belongs to the same activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.gallery.GalleryFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A BaseDataBindingFragment that can be injected by Hilt.
 */
public abstract class HiltBaseFragment4<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N>
        implements ValueProvider {

    /**
     * Volatile so that the unlocked null check in provideValue sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Keeps injection from running again when both onAttach overloads, or repeated attaches, reach
     * it.
     */
    public boolean injected = false;
    public boolean disableGetContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach must run first so that super.getContext() is non-null when the wrapper is
        // created.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The gallery fragment has no members to inject; only the types are checked.
            GalleryFragment_GeneratedInjector fragmentComponentManager =
                    (GalleryFragment_GeneratedInjector) provideValue();
            com.calvofen.flash.call.ui.gallery.GalleryFragment gallery_gallerybinding_galleryfragment =
                    (com.calvofen.flash.call.ui.gallery.GalleryFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper's activity is this one; attaching to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            GalleryFragment_GeneratedInjector fragmentComponentManager =
                    (GalleryFragment_GeneratedInjector) provideValue();
            com.calvofen.flash.call.ui.gallery.GalleryFragment gallery_gallerybinding_galleryfragment =
                    (com.calvofen.flash.call.ui.gallery.GalleryFragment) this;
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Created only once; later attaches reuse the same wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the get-context fix is disabled, in which case the
        // existing wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory wraps the default one, so ViewModels that Hilt knows are built through it
        // and all others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this fragment get a ContextWrapper
        // instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
