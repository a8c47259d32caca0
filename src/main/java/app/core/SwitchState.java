/*
 * Mutable holder of two scale factors and a width and height; copyFrom overwrites all four fields
 * of its first argument with those of the second.
 */
package app.core;

public final class SwitchState {
    public float scaleX;
    public float scaleY;
    public int width;
    public int height;

    public static void copyFrom(SwitchState switchState, SwitchState switchState2) {
        switchState.scaleX = switchState2.scaleX;
        switchState.width = switchState2.width;
        switchState.height = switchState2.height;
        switchState.scaleY = switchState2.scaleY;
    }
}
