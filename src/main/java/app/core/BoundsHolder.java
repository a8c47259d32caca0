/*
 * Mutable holder adding four integer edge fields, left, top, right and bottom, to
 * ColorAnimationState.
 */
package app.core;

public final class BoundsHolder extends ColorAnimationState {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
