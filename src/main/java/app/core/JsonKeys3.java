/*
 * Builds once, at class load, a shared ResolverCache from the four key names nm, ind, ks and hd.
 */
package app.core;

public abstract class JsonKeys3 {
   public static final ResolverCache keyNames = ResolverCache.encodeStrings(new String[]{"nm", "ind", "ks", "hd"});
}
