/*
 * A single-method interface that supplies a ValueSource from provide.
 */
package app.core;

public interface Provider3 {
    ValueSource provide();
}
