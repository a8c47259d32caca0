/*
 * Routes a consumed value to one of three static handlers chosen by the kind fixed at
 * construction. It casts both the stored target and the incoming value to the types that handler
 * expects, so one class can serve several callback sites.
 */
package app.core;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ActivityConsumer(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Any kind other than 0 or 1 falls to the last branch. A target or value of the wrong type
        // for the chosen branch throws ClassCastException.
        switch (kind) {
            case 0:
                FragmentActivity.OooO0o((FragmentActivity) target, (Configuration) obj);
                return;
            case 1:
                FragmentActivity.OooO0oo((FragmentActivity) target, (Intent) obj);
                return;
            default:
                com.applovin.impl.sdk.ad.a.OooOOoo((com.applovin.impl.sdk.ad.a) target, (com.applovin.impl.j5) obj);
                return;
        }
    }
}
