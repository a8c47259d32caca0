/*
 * Holds one SerializableType reference, fixed once at construction.
 */
package app.core;

public final class DelegateWrapper {
  public final SerializableType delegate;

  public DelegateWrapper(SerializableType delegate) {
    this.delegate = delegate;
  }
}
