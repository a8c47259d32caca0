/*
 * Callback with one method that receives a single untyped result.
 */
package app.core;

public interface ResultCallback2 {
    public void onResult(Object result);
}
