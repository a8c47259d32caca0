/*
 * Holds an initially empty raw HashMap of entries, an active EmojiEntry that starts null, and the
 * owning TaggedHandler.
 */
package app.core;

import java.util.HashMap;

public final class ComponentRegistry {
    public EmojiEntry active;
    public final HashMap entries;
    public final TaggedHandler owner;

    public ComponentRegistry(TaggedHandler owner) {
        this.owner = owner;
        entries = new HashMap();
    }
}
