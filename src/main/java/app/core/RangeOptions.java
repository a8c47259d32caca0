/*
 * Mutable pair of int bounds, min and max, added on top of ColorAnimationState.
 */
package app.core;

public final class RangeOptions extends ColorAnimationState {
   public int min;
   public int max;
}
