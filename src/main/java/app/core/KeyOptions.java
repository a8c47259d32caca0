/*
 * Builds one shared ResolverCache from five short key strings when the class loads.
 */
package app.core;

public abstract class KeyOptions {
  public static final ResolverCache options = ResolverCache.encodeStrings(
      new String[] { "nm", "p", "s", "hd", "d" });
}
