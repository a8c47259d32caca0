/*
 * Builds three ResolverCache constants once, at class initialization, from fixed string lists of
 * two, four and five entries.
 */
package app.core;

public abstract class StringSets {

    public static final ResolverCache SHORT_SET;
    public static final ResolverCache MEDIUM_SET;
    public static final ResolverCache LONG_SET;
    static {
        SHORT_SET = ResolverCache.encodeStrings("s", "a");
        MEDIUM_SET = ResolverCache.encodeStrings("s", "e", "o", "r");
        LONG_SET = ResolverCache.encodeStrings("fc", "sc", "sw", "t", "o");
    }
}
