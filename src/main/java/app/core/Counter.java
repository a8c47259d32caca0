/*
 * Mutable integer holder. count starts at 0, and callers change it directly.
 */
package app.core;

public final class Counter {
    public int count;
}
