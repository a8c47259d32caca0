/*
 * Defers one of three static calls, each taking four objects and a boolean. The objects are kept
 * untyped so one class can serve all three targets, and run casts them back to the types its
 * selected target expects.
 */
package com.facebook.internal;

import android.graphics.Bitmap;

import com.applovin.impl.e3;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.inmobi.media.L1;
import com.inmobi.media.N4;
import com.inmobi.media.h2;

import java.util.Map;

public final class OooO implements Runnable {
    public final Object OooO0Oo;
    public final boolean OooO0OO;
    public final Object OooO0oO;
    public final int OooO0O0;
    public final Object OooO0o0;
    public final Object OooO0o;

    /**
     * The boolean is the last constructor parameter but the third argument passed on. obj3 and
     * obj4 become the fourth and fifth arguments.
     */
    public OooO(int i, Object obj, Object obj2, Object obj3, Object obj4, boolean bl) {
        this.OooO0O0 = i;
        this.OooO0Oo = obj;
        this.OooO0o0 = obj2;
        this.OooO0OO = bl;
        this.OooO0o = obj3;
        this.OooO0oO = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls ImageDownloader with a request, an exception, a bitmap and a callback.
        // 1 calls the MaxFullscreenAdImpl.b handler, and any other value calls h2.a. A wrongly
        // typed object surfaces as a ClassCastException inside run.
        switch (this.OooO0O0) {
            case 0:
                ImageDownloader.OooO00o((ImageRequest) this.OooO0Oo, (Exception) this.OooO0o0, this.OooO0OO, (Bitmap) this.OooO0o, (ImageRequest.Callback) this.OooO0oO);
                return;
            case 1:
                MaxFullscreenAdImpl.b.OooO0o0((MaxFullscreenAdImpl.b) this.OooO0Oo, (MaxAd) this.OooO0o0, this.OooO0OO, (e3) this.OooO0o, (MaxError) this.OooO0oO);
                return;
            default:
                h2.a((String) this.OooO0Oo, (Map) this.OooO0o0, this.OooO0OO, (N4) this.OooO0o, (L1) this.OooO0oO);
                return;
        }
    }
}
