/*
 * get builds a fresh MainThreadItemSet on every call, so no instance is shared.
 */
package app.core;

public final class DefaultProvider implements ExtendedListener {
  @Override
  public final Object get() {
    return new MainThreadItemSet();
  }
}
