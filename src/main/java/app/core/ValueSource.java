/*
 * Single-method interface that supplies a double value each time it is asked.
 */
package app.core;

public interface ValueSource {
    double getValue();
}
