/*
 * Forwards a global layout callback to one of two static handlers chosen by kind. Each handler
 * takes the target plus two extra untyped values.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.inmobi.ads.WatermarkData;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;
    public final Object view;
    public final Object layout;

    public GlobalLayoutDispatcher(Object target, int kind, Object view, Object layout) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        // With kind 0, view and layout must be a View and a FrameLayout. Any other kind needs a
        // byte array and WatermarkData; otherwise the casts fail when layout occurs.
        switch (kind) {
            case 0:
                com.applovin.impl.f1.OooO0o((com.applovin.impl.f1) target, (View) view, (FrameLayout) layout);
                break;
            default:
                com.inmobi.media.ya.a((com.inmobi.media.ya) target, (byte[]) view, (WatermarkData) layout);
        }
    }
}
