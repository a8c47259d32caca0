/*
 * Callback that receives a marker and an integer saved-state code for each event.
 */
package app.core;

public interface SaveEventListener {
    void onEvent(SecondaryMarkerInterface marker, int savedState);
}
