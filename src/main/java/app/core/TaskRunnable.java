/*
 * Runnable that packs one deferred static call together with its two arguments, with kind choosing
 * which of 30 branches run takes. Each case casts target and dispenser to the types its call
 * expects and passes them in that order. The pair given to the constructor must therefore match
 * the kind.
 */
package app.core;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.applovin.impl.h6;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.inmobi.media.N4;
import com.inmobi.media.Rc;
import com.inmobi.media.V1;

import java.lang.ref.WeakReference;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 28 each select their own case; any other value, negative or larger, runs the
     * default branch.
     */
    public final int kind;
    /**
     * First argument of every call; it is cast to the kind's type only when run executes.
     */
    public final Object target;
    /**
     * Second argument; kind 23 passes it on uncast, and every other kind casts it to that call's
     * parameter type.
     */
    public final Object dispenser;

    /**
     * The constructor checks nothing, so a mismatched kind and argument pair fails only later,
     * with ClassCastException on whichever thread runs the task.
     */
    public TaskRunnable(int ord, Object obj, Object obj2) {
        this.kind = ord;
        this.target = obj;
        this.dispenser = obj2;
    }

    @Override
    public final void run() {
        // For example, new TaskRunnable(4, k, "id") later calls com.inmobi.media.f1.b with k cast
        // to com.inmobi.media.k and the string "id". run has no guard, so calling it twice repeats
        // the call.
        switch (this.kind) {
            case 0:
                com.mbridge.msdk.config.dynamic.utils.image.b.OooO0o((ImageView) this.target, (com.mbridge.msdk.video.dynview.shape.a) this.dispenser);
                return;
            case 1:
                com.applovin.impl.mediation.c.OooO00o((com.applovin.impl.mediation.c) this.target, (com.applovin.impl.e3) this.dispenser);
                return;
            case 2:
                com.mbridge.msdk.config.component.info.provider.subprovider.e.OooO0O0((com.mbridge.msdk.config.component.info.provider.subprovider.e) this.target, (com.mbridge.msdk.config.component.info.provider.listener.a) this.dispenser);
                return;
            case 3:
                com.mbridge.msdk.config.component.info.provider.subprovider.e.OooO00o((com.mbridge.msdk.config.component.info.provider.subprovider.e) this.target, (Context) this.dispenser);
                return;
            case 4:
                com.inmobi.media.f1.b((com.inmobi.media.k) this.target, (String) this.dispenser);
                return;
            case 5:
                com.applovin.impl.mediation.h.OooO0o((com.applovin.impl.mediation.h) this.target, (Runnable) this.dispenser);
                return;
            case 6:
                com.applovin.impl.h0.OooO0O0((com.applovin.impl.h0) this.target, (SensorEventListener) this.dispenser);
                return;
            case 7:
                com.inmobi.media.h2.a((V1) this.target, (N4) this.dispenser);
                return;
            case 8:
                com.applovin.impl.h4.OooO0OO((com.applovin.impl.h4) this.target, (WebView) this.dispenser);
                return;
            case 9:
                com.applovin.impl.h4.OooO0o0((com.applovin.impl.h4) this.target, (String) this.dispenser);
                return;
            case 10:
                h6.OooO0O0((h6) this.target, (MaxError) this.dispenser);
                return;
            case 11:
                com.applovin.impl.i6.OooO0O0((com.applovin.impl.i6) this.target, (MaxError) this.dispenser);
                return;
            case 12:
                // Here the second argument is a WeakReference, so the object it refers to may be
                // collected before the task runs. The other cases hold their arguments strongly
                // until the runnable itself is released.
                com.applovin.impl.i8.OooO00o((com.applovin.impl.i8) this.target, (WeakReference) this.dispenser);
                return;
            case 13:
                com.inmobi.media.k2.a((com.inmobi.media.k2) this.target, (ViewGroup) this.dispenser);
                return;
            case 14:
                com.applovin.impl.sdk.l.OooO0oO((com.applovin.impl.sdk.l) this.target, (String) this.dispenser);
                return;
            case 15:
                com.applovin.impl.sdk.l.OooO0oo((com.applovin.impl.sdk.l) this.target, (AppLovinSdkInitializationConfiguration) this.dispenser);
                return;
            case 16:
                com.inmobi.media.l7.a((com.inmobi.media.l7) this.target, (Rc) this.dispenser);
                return;
            case 17:
                com.applovin.impl.sdk.m.OooO0Oo((com.applovin.impl.sdk.m) this.target, (AppLovinBidTokenCollectionListener) this.dispenser);
                return;
            case 18:
                com.applovin.impl.m5.OooO0O0((com.applovin.impl.m5) this.target, (com.applovin.impl.m3) this.dispenser);
                return;
            case 19:
                com.inmobi.media.m6.a((com.inmobi.media.m6) this.target, (Context) this.dispenser);
                return;
            case 20:
                com.applovin.impl.n5.OooO0O0((com.applovin.impl.n5) this.target, (AppLovinAdLoadListener) this.dispenser);
                return;
            case 21:
                com.applovin.impl.n8.OooO0OO((com.applovin.impl.n8) this.target, (String) this.dispenser);
                return;
            case 22:
                com.applovin.impl.n8.OooO0Oo((com.applovin.impl.n8) this.target, (WebView) this.dispenser);
                return;
            case 23:
                // Only this case passes dispenser along as a plain Object.
                com.inmobi.media.nc.a((com.inmobi.media.nc) this.target, this.dispenser);
                return;
            case 24:
                com.applovin.impl.sdk.o.OooO0O0((com.applovin.impl.sdk.o) this.target, (Long) this.dispenser);
                return;
            case 25:
                com.applovin.impl.o3.OooO00o((com.applovin.impl.o3) this.target, (Context) this.dispenser);
                return;
            case 26:
                com.applovin.impl.p2.OooO0O0((com.applovin.impl.p2) this.target, (AppLovinAd) this.dispenser);
                return;
            case 27:
                com.applovin.impl.p2.OooO0o0((com.applovin.impl.p2) this.target, (com.applovin.impl.sdk.ad.b) this.dispenser);
                return;
            case 28:
                com.applovin.impl.p2.OooO0o((com.applovin.impl.p2) this.target, (Context) this.dispenser);
                return;
            // Catches every kind outside 0 to 28, so an unexpected kind runs this call instead of
            // failing.
            default:
                com.inmobi.media.q1.a((com.inmobi.media.q1) this.target, (RelativeLayout) this.dispenser);
        }
    }
}
