/*
 * Holds one shared ResolverCache, built at class load from five short keys.
 */
package app.core;

public abstract class ReportKeys {
    public static final ResolverCache KEYS = ResolverCache.encodeStrings("nm", "c", "o", "tr", "hd");
}
