/*
 * ContextWrapper tied to a fragment's lifecycle. Each constructor registers a
 * ViewModelClearObserver on the fragment's lifecycle. getSystemService returns a layout inflater
 * cloned into this wrapper, so views inflated through it get the wrapper as their context. All
 * other service lookups go to the base context.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class FragmentContextWrapper extends ContextWrapper {
    /**
     * Created once on the first inflater request and returned on every later one.
     */
    public LayoutInflater cachedInflater;
    /**
     * Supplied by the inflater constructor; otherwise fetched from the base context on first use.
     */
    public LayoutInflater baseInflater;

    public FragmentContextWrapper(Context context, Fragment fragment) {
        super(Objects.requireNonNull(context));
        ViewModelClearObserver viewModelClearObserver = new ViewModelClearObserver(this);
        baseInflater = null;
        fragment.getClass();
        fragment.getLifecycle().addObserver(viewModelClearObserver);
    }

    public FragmentContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(Objects.requireNonNull(layoutInflater.getContext()));
        ViewModelClearObserver viewModelClearObserver = new ViewModelClearObserver(this);
        baseInflater = layoutInflater;
        fragment.getClass();
        fragment.getLifecycle().addObserver(viewModelClearObserver);
    }

    @Override
    public final Object getSystemService(String name) {
        // Only the layout inflater service is intercepted; every other name is looked up on the
        // wrapped base context unchanged.
        if (!"layout_inflater".equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (cachedInflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            // Cloning into this wrapper, rather than returning the base inflater, is what makes
            // inflated views see the wrapper.
            cachedInflater = baseInflater.cloneInContext(this);
        }
        return cachedInflater;
    }
}
