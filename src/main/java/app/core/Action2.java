/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.core;

public interface Action2 {
    void run();
}
