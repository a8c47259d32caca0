/*
 * Holds one shared ResolverCache, built once from four fixed key strings when the class loads.
 */
package app.core;

public abstract class FontKeys {
    public static final ResolverCache FONT_KEYS = ResolverCache.encodeStrings("fFamily", "fName", "fStyle", "ascent");
}
