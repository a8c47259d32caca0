/*
 * Single-method callback that hands one boolean result back to its caller.
 */
package app.core;

public interface BooleanCallback {
    void onResult(boolean trusted);
}
