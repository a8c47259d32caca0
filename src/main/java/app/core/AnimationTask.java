/*
 * Deferred action that calls one of two no-argument methods on the stored animation target. Type 0
 * selects OooOOO0, and any other value selects OooOO0O.
 */
package app.core;

public final class AnimationTask implements DeferredAction {
    public final int type;
    public final com.airbnb.lottie.OooO0O0 target;

    public AnimationTask(com.airbnb.lottie.OooO0O0 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.target.OooOOO0();
                return;
            default:
                this.target.OooOO0O();
                return;
        }
    }
}
