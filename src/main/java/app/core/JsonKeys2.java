/*
 * Holds one shared ResolverCache, built from five short key strings when the class loads.
 */
package app.core;

public abstract class JsonKeys2 {
    public static final ResolverCache keys = ResolverCache.encodeStrings("nm", "p", "s", "r", "hd");
}
