/*
 * Single-method callback that receives one boolean result.
 */
package app.core;

public interface BooleanCallback2 {
    void onResult(boolean value);
}
