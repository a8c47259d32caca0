/*
 * Callback contract that receives a single SecondaryMarkerInterface event per call.
 */
package app.core;

public interface EventListener3 {

  void onEvent(SecondaryMarkerInterface event);
}
