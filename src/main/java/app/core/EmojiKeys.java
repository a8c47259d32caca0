/*
 * Holds one shared ResolverCache built from three short strings by ResolverCache.encodeStrings.
 */
package app.core;

public abstract class EmojiKeys {
    public static final ResolverCache KEYS = ResolverCache.encodeStrings("nm", "hd", "it");
}
