/*
 * Runnable that delivers one rollouts state to one subscriber through a static
 * RolloutsStateSubscriptionsHandler method, so the delivery can run on an executor. Kind 0 calls
 * OooO0O0 and every other kind calls OooO0OO; each receives the subscriber and the state.
 */
package app.core;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsNotifyTask implements Runnable {
    public final int kind;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    /**
     * The subscriber and state are fixed here, so run delivers the state captured at construction,
     * even if a newer one exists by the time it runs.
     */
    public RolloutsNotifyTask(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, int i) {
        this.kind = i;
        this.subscriber = rolloutsStateSubscriber;
        this.state = rolloutsState;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RolloutsStateSubscriptionsHandler.OooO0O0(this.subscriber, this.state);
                return;
            default:
                RolloutsStateSubscriptionsHandler.OooO0OO(this.subscriber, this.state);
                return;
        }
    }
}
