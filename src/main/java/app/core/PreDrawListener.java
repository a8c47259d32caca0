/*
 * Pre-draw listener that stores one target object and a mode. Before each draw it hands the target
 * to a static method chosen by mode and returns that method's answer to the ViewTreeObserver.
 */
package app.core;

import android.view.ViewTreeObserver;

import com.vungle.ads.internal.ImpressionTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Object target;
    public final int mode;
    public PreDrawListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final boolean onPreDraw() {
        // The target is cast to the type the mode expects: ImpressionTracker for mode 0,
        // com.inmobi.media.d3 for mode 1, and com.applovin.impl.g5 for anything else. A target of
        // another type throws ClassCastException, and a false result cancels the current draw
        // pass.
        switch (mode){
        case 0:
            return ImpressionTracker.OooO00o((ImpressionTracker)target);
        case 1:
            return com.inmobi.media.d3.a((com.inmobi.media.d3)target);
        default:
            return com.applovin.impl.g5.OooO00o((com.applovin.impl.g5)target);
        }
    }
}
