/*
 * Receives one com.airbnb.epoxy.OooO model per call to add.
 */
package app.core;

public interface ModelAdder {
    void add(com.airbnb.epoxy.OooO model);
}
