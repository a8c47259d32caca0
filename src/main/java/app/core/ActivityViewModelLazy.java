/*
 * Lazily fetches the sessionHolder of the activity's SharedViewModel, which ViewModelFactory
 * builds, and caches it for later provideValue calls.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelLazy implements ValueProvider {
    public final ComponentActivity owner;
    public final ComponentActivity activity;
    public final Object lock;
    public volatile ComponentHolder instance;

    public ActivityViewModelLazy(ComponentActivity activity) {
        this.lock = new Object();
        this.owner = activity;
        this.activity = activity;
    }

    @Override
    public final Object provideValue() {
        // This is double-checked locking. The volatile field makes the cached holder visible to
        // other threads, and the second check under the lock keeps two racing callers from both
        // querying a ViewModelProvider.
        if (this.instance == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.instance == null) {
                    ComponentActivity owner = this.owner;
                    this.instance = new ViewModelProvider(owner, new ViewModelFactory(this.activity)).get(SharedViewModel.class).sessionHolder;
                }
            }
        }
        return this.instance;
    }
}
