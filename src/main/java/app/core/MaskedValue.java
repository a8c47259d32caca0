/*
 * Exposes an int value paired with an int mask.
 */
package app.core;

public interface MaskedValue {
    int getMask();
    int getValue();
}
