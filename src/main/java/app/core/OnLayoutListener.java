/*
 * Callback that receives a marker together with its new left, top, right and bottom bounds.
 */
package app.core;

public interface OnLayoutListener {

    void onBoundsChanged(SecondaryMarkerInterface mapMarker, int left, int top, int right, int bottom);
}
