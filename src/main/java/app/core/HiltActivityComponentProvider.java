/*
 * Lazily creates and caches an activity's Hilt component using double-checked locking, so
 * successful creation happens at most once per instance, even across threads. createComponent
 * obtains a ComponentHolder through the componentManager, which wraps the activity as a
 * ComponentActivity. If the application is not a ValueProvider, it throws an exception with an
 * explanatory message. createViewModelProvider reaches the same owner through a ViewModelProvider
 * to read the SharedViewModel's viewModelSource.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class HiltActivityComponentProvider implements ValueProvider {
    /**
     * Volatile so a thread reading it outside the lock sees a fully built instance.
     */
    public volatile TypeMapProvider component;
    public final ActivityViewModelLazy componentManager;
    public final Object lock = new Object();
    public final Activity activity;

    public HiltActivityComponentProvider(Activity activity) {
        this.activity = activity;
        // The cast requires a ComponentActivity; any other Activity throws ClassCastException
        // here.
        this.componentManager = new ActivityViewModelLazy((ComponentActivity) activity);
    }

    public final TypeMapProvider createComponent() {
        String detail;
        Activity activity = this.activity;
        if (activity.getApplication() instanceof ValueProvider) {
            ComponentHolder holder = (ComponentHolder) ((ActivityMarker) PermissionUtils.getComponent(this.componentManager, ActivityMarker.class));
            return new TypeMapProvider(holder.component, holder.self);
        }
        // Distinguishes the plain Application class, where no custom class was declared, from a
        // custom class lacking the interface, and picks the message to match.
        if (Application.class.equals(activity.getApplication().getClass())) {
            detail = "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?";
        } else {
            detail = "Found: " + String.valueOf(activity.getApplication().getClass());
        }
        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. " + detail);
    }

    @Override
    public final Object provideValue() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Rechecked inside the lock because another thread may have stored a component
                // while this one waited; if createComponent throws, the field stays null and the
                // next call retries.
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public final CreationExtrasHolder createViewModelProvider() {
        ActivityViewModelLazy activityViewModelLazy = this.componentManager;
        ComponentActivity owner = activityViewModelLazy.owner;
        // ViewModelProvider returns the same SharedViewModel for a given owner on every call, so
        // repeated calls share one viewModelSource.
        return new ViewModelProvider(owner, new ComponentViewModelFactory(activityViewModelLazy.componentHolder)).get(SharedViewModel.class).viewModelSource;
    }
}
