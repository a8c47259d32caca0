/*
 * Two shared HandlerExecutor instances, picked by the async flag. DEFAULT is built on
 * Handlers.immediateHandler, and ALTERNATE is built on Handlers.postingHandler.
 */
package app.core;

public final class SwitchableStyle extends HandlerExecutor {
    public static final SwitchableStyle DEFAULT = new SwitchableStyle(false);
    public static final SwitchableStyle ALTERNATE = new SwitchableStyle(true);

    public SwitchableStyle(boolean async) {
        super(async ? Handlers.postingHandler : Handlers.immediateHandler);
    }
}
