package app.core;

/**
 * Callback interface with a single method that receives one event object.
 */
public interface EventListener2 {
    void onEvent(SecondaryMarkerInterface event);
}
