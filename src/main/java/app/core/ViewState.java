/*
 * Mutable holder for a size, an offset, a scale, and untyped start and end values.
 */
package app.core;

public final class ViewState {
    public float width, height;
    public float offsetX, offsetY, scaleFactor;
    public Object startValue, endValue;
}
