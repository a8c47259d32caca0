/*
 * Lifecycle observer that drops a FragmentContextWrapper's two cached inflaters when its lifecycle
 * owner is destroyed.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ViewModelClearObserver implements LifecycleEventObserver {
    public final FragmentContextWrapper viewModel;

    public ViewModelClearObserver(FragmentContextWrapper viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every other event is ignored; clearing both fields on ON_DESTROY releases the inflater
        // references once the owner ends.
        if (event == Lifecycle.Event.ON_DESTROY) {
            viewModel.baseInflater = null;
            viewModel.cachedInflater = null;
        }
    }
}
