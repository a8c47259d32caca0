/*
 * Declares two callbacks that each receive an int and an object, with no default behaviour.
 */
package app.core;

public interface IndexedCallback {
    void notifyPrimary(int arg1, Object arg2);

    void notifySecondary(int arg1, Object arg2);
}
