/*
 * ViewModel factory that sends each class either to a factory built from the resolver cache or to
 * a wrapped fallback factory. The choice depends only on whether the class is a key in the
 * creators map, and both create overloads follow the same rule.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final Map creators;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelFactoryHolder delegateFactory;
    public static final ViewModelKey sentinel = new ViewModelKey();

    @Override
    public final ViewModel create(Class cls) {
        // Routing uses containsKey, so a class mapped to a null value still goes to
        // delegateFactory; classes absent from the map go to the fallback.
        if (creators.containsKey(cls)) {
            return delegateFactory.create(cls);
        }
        return delegate.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        if (creators.containsKey(cls)) {
            return delegateFactory.create(cls, creationExtras);
        }
        return delegate.create(cls, creationExtras);
    }

    public HiltViewModelFactory(Map map, ViewModelProvider.Factory factory, ResolverCache resolverCache) {
        this.creators = map;
        this.delegate = factory;
        this.delegateFactory = new ViewModelFactoryHolder(resolverCache);
    }
}
