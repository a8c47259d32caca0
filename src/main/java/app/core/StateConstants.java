/*
 * Nine shared instances used as states. This class adds no fields of its own, so the instances
 * differ only by identity, and a new state needs a new constant here.
 */
package app.core;

public final class StateConstants extends BaseDialogHolder {
    public static final StateConstants STATE_IDLE = new StateConstants();
    public static final StateConstants STATE_LOADING = new StateConstants();
    public static final StateConstants STATE_READY = new StateConstants();
    public static final StateConstants STATE_PLAYING = new StateConstants();
    public static final StateConstants STATE_PAUSED = new StateConstants();
    public static final StateConstants STATE_ENDED = new StateConstants();
    public static final StateConstants STATE_ERROR = new StateConstants();
    public static final StateConstants STATE_UNKNOWN = new StateConstants();
    public static final StateConstants STATE_BUFFERING = new StateConstants();
}
