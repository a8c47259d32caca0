/*
 * Callback interface that receives a new width and height as two ints.
 */
package app.core;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
