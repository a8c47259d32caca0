/*
 * A Kotlin no-argument function that, when invoked, builds a value from the stored receiver
 * through one of two static ActionChangeReceiver factories, picked by the kind given at
 * construction.
 */
package app.core;

import com.android.fullhd.adssdk.debug.detect.ActionChangeReceiver;

import kotlin.jvm.functions.Function0;

public final class ActionChangeCallback implements Function0 {
    public final int kind;
    public final ActionChangeReceiver receiver;

    public ActionChangeCallback(ActionChangeReceiver actionChangeReceiver, int i) {
        this.kind = i;
        this.receiver = actionChangeReceiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 picks the first factory; every other kind, negatives included, falls to the
        // second.
        switch (this.kind) {
            case 0:
                return ActionChangeReceiver.createFirstLazyValue(this.receiver);
            default:
                return ActionChangeReceiver.createSecondLazyValue(this.receiver);
        }
    }
}
