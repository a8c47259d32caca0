/*
 * Holds two ResolverCache instances built from fixed key-name lists, one for text options and one
 * for shapes.
 */
package app.core;

public abstract class JsonKeys {
    public static final ResolverCache textOptions = ResolverCache.encodeStrings("ch", "size", "w", "style", "fFamily", "data");
    public static final ResolverCache shapesOptions = ResolverCache.encodeStrings("shapes");
}
