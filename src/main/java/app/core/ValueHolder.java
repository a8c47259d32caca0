/*
 * Mutable int holder starting at zero, with no synchronization on its field.
 */
package app.core;

public final class ValueHolder implements IntValueHolder {
    public int value = 0;
}
