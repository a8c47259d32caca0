/*
 * Callback that receives a player object and two integer codes, and returns a boolean.
 */
package app.core;

public interface OnItemMoveListener {
    boolean onItemMove(SecondaryMarkerInterface player, int what, int extra);
}
