/*
 * Holds the given repository module, a field that refers to the instance itself, and a listener
 * obtained from ProviderCache wrapping a new DefaultProvider.
 */
package app.core;

public final class ComponentHolder implements ActivityMarker, ObfMarker, EmptyContractTwo {
    public final RepositoryModule component;
    public final ComponentHolder self = this;
    public final ExtendedListener lazyItems;

    public ComponentHolder(RepositoryModule repositoryModule) {
        this.component = repositoryModule;
        this.lazyItems = ProviderCache.of(new DefaultProvider());
    }
}
