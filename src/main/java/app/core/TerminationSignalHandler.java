/*
 * Signal handler whose handle method takes no action for any signal delivered to it.
 */
package app.core;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class TerminationSignalHandler implements SignalHandler {
    @Override
    public void handle(Signal sig) {
    }
}
