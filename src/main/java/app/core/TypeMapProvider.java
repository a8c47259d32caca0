/*
 * Builds a provider pair for a fixed set of class names. An immutable map from each of 34 names to
 * true is wrapped in an ImmutableMapProvider. It is paired with a ResolverCache created with 7 and
 * the module and config stored at construction.
 */
package app.core;

import com.google.common.collect.ImmutableMap;

public final class TypeMapProvider extends BaseEventHandler {
    public final ComponentHolder config;
    public final RepositoryModule module;
    /**
     * Refers to this same instance; field initializers run before the constructor body, so it is
     * already set when module and config are assigned.
     */
    public final TypeMapProvider self = this;

    public TypeMapProvider(RepositoryModule module, ComponentHolder config) {
        this.module = module;
        this.config = config;
    }

    /**
     * Each call builds a new map, provider and pair; nothing is kept between calls.
     */
    public final ProviderPair buildFactoryMap() {
        // The expected size of 34 equals the number of entries, so the builder never has to grow.
        // Guava's build throws IllegalArgumentException when a key is put twice, so adding a
        // duplicate name makes every call fail.
        ImmutableMap<String, Boolean> map = ImmutableMap.<String, Boolean>builderWithExpectedSize(34)
                .put("obrolix.oO000OOo", Boolean.TRUE)
                .put("obrolix.oOo00OO0", Boolean.TRUE)
                .put("obrolix.oO00OOO", Boolean.TRUE)
                .put("obrolix.oOOO0O0o", Boolean.TRUE)
                .put("obrolix.x1", Boolean.TRUE)
                .put("obrolix.x2", Boolean.TRUE)
                .put("obrolix.w4", Boolean.TRUE)
                .put("obrolix.g5", Boolean.TRUE)
                .put("com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.OooO0OO", Boolean.TRUE)
                .put("com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.OooO00o", Boolean.TRUE)
                .put("obrolix.hd", Boolean.TRUE)
                .put("obrolix.nd", Boolean.TRUE)
                .put("obrolix.wd", Boolean.TRUE)
                .put("obrolix.he", Boolean.TRUE)
                .put("obrolix.hi", Boolean.TRUE)
                .put("obrolix.an", Boolean.TRUE)
                .put("obrolix.yp", Boolean.TRUE)
                .put("obrolix.jq", Boolean.TRUE)
                .put("obrolix.pq", Boolean.TRUE)
                .put("obrolix.ds", Boolean.TRUE)
                .put("obrolix.ps", Boolean.TRUE)
                .put("com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.OooO0OO", Boolean.TRUE)
                .put("obrolix.cy", Boolean.TRUE)
                .put("obrolix.j40", Boolean.TRUE)
                .put("obrolix.c70", Boolean.TRUE)
                .put("com.calvofen.flash.call.ui.pre_view_background_new.OooO0OO", Boolean.TRUE)
                .put("obrolix.z90", Boolean.TRUE)
                .put("obrolix.da0", Boolean.TRUE)
                .put("obrolix.id0", Boolean.TRUE)
                .put("obrolix.ie0", Boolean.TRUE)
                .put("obrolix.ig0", Boolean.TRUE)
                .put("obrolix.di0", Boolean.TRUE)
                .put("obrolix.hi0", Boolean.TRUE)
                .put("obrolix.ki0", Boolean.TRUE)
                .build();
        ImmutableMapProvider factory = new ImmutableMapProvider(map);
        return new ProviderPair(factory, new ResolverCache(7, this.module, this.config));
    }
}
