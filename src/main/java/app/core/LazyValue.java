/*
 * Declares read access to a value, plus a flag saying whether it has been initialized.
 */
package app.core;

public interface LazyValue {
   Object getValue();

   boolean isInitialized();
}
