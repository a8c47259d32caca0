/*
 * Holds a ResolverCache built once, at class load, from six fixed names.
 */
package app.core;

public abstract class JsonFieldNames {

    public static final ResolverCache FIELD_NAMES;

    static {
        FIELD_NAMES = ResolverCache.fromNames("s", "e", "o", "nm", "m", "hd");
    }
}
