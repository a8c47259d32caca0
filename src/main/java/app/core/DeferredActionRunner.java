/*
 * Packs a deferred call into a Runnable: a kind, a target object and one boolean. run hands the
 * target and flag to one of seven static routines, chosen by kind. The target must have the type
 * that routine's cast expects, or run throws ClassCastException.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.material.internal.ViewUtils;
import com.inmobi.media.M9;
import com.inmobi.media.N3;
import com.vungle.ads.internal.ui.VungleWebClient;

public final class DeferredActionRunner implements Runnable {

    public final int kind;
    public final boolean flag;
    public final Object target;

    public DeferredActionRunner(
            int i, Object target, boolean flag) {
        this.kind = i;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes kind 4, the VungleWebClient route, whose callee takes the flag before the client.
     */
    public DeferredActionRunner(
            boolean flag, VungleWebClient vungleWebClient) {
        this.kind = 4;
        this.flag = flag;
        this.target = vungleWebClient;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OooO0oO(
                        (AudioRendererEventListener.EventDispatcher) this.target, this.flag);
                return;
            case 1:
                M9.a((Context) this.target, this.flag);
                return;
            case 2:
                // This route passes null as its middle argument, so only the target and the flag
                // vary.
                N3.a((N3) this.target, null, this.flag);
                return;
            case 3:
                ViewUtils.OooO00o((View) this.target, this.flag);
                return;
            case 4:
                VungleWebClient.OooO0O0(this.flag, (VungleWebClient) this.target);
                return;
            case 5:
                com.inmobi.media.g8.OooO0o((com.inmobi.media.g8) this.target, this.flag);
                return;
            // Kinds 0 to 5 have their own routes, and any other value reaches this one.
            default:
                com.applovin.impl.n4.OooOOo0((com.applovin.impl.n4) this.target, this.flag);
                return;
        }
    }
}
