/*
 * Creates a dependency component lazily, at most once per holder, using double-checked locking on
 * a private lock and a volatile field. Kind 0, set by the TaggedHandler constructor, builds a
 * RepositoryModule from the handler's application value. Kind 1, set by the Fragment constructor,
 * builds an AppContainer from the fragment host's component. A static helper strips context
 * wrappers down to an Activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

public final class LazyComponentHolder implements ValueProvider {

    public final Object lock;
    public final Object owner;
    public final int kind;
    /**
     * Volatile so that the unlocked first check sees a fully built component published by another
     * thread.
     */
    public volatile EmptyContractTwo component;

    public LazyComponentHolder(Fragment fragment) {
        kind = 1;
        lock = new Object();
        owner = fragment;
    }

    public LazyComponentHolder(TaggedHandler taggedHandler) {
        kind = 0;
        lock = new Object();
        owner = taggedHandler;
    }

    // Unwraps context wrappers until an Activity or a non-wrapper context is reached.
    public static final Context unwrapActivity(WrappedContext wrappedContext) {
        Context context = wrappedContext;
        while (true) {
            boolean isWrapper = context instanceof ContextWrapper;
            if (!isWrapper || (context instanceof Activity)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    @Override
    public final Object provideValue() {
        switch (kind) {
            case 0:
                if (component == null) {
                    Object monitor = lock;
                    synchronized (monitor) {
                        // This second check, made under the lock, stops two threads that both saw
                        // null from building two components.
                        if (component == null) {
                            TaggedHandler taggedHandler = (TaggedHandler) owner;
                            TaggedHandler repositoryComponentBuilder =
                                    new TaggedHandler(
                                            (HiltBaseApplication) taggedHandler.value, 5);
                            component = new RepositoryModule(repositoryComponentBuilder);
                        }
                    }
                }
                return (RepositoryModule) component;
            default:
                if (component == null) {
                    Object monitor = lock;
                    synchronized (monitor) {
                        if (component == null) {
                            component = createFragmentComponent();
                        }
                    }
                }
                return (AppContainer) component;
        }
    }

    public AppContainer createFragmentComponent() {
        Object obj = owner;
        // A fragment without a host is not attached, so this throws NullPointerException instead
        // of building.
        if (((Fragment) obj).getHost() != null) {
            CommonUtils2.check(
                    ((Fragment) obj).getHost() instanceof ValueProvider,
                    "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                    ((Fragment) obj).getHost().getClass());
            // Looks up the host's component as Marker15, and its self field becomes the
            // AppContainer's provider.
            TypeMapProvider provider =
                    ((TypeMapProvider) (Marker15)
                            AppUtils3.getComponent(
                                    ((Fragment) obj).getHost(), Marker15.class))
                            .self;
            return new AppContainer(
                    provider);
        } else {
            throw new NullPointerException(
                    "Hilt Fragments must be attached before creating the component.");
        }
    }
}
