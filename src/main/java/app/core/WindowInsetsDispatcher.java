/*
 * Window insets listener that sends each dispatch to one of two static handlers chosen by mode.
 * Mode 0 casts target to com.applovin.impl.sdk.l, and any other mode casts it to
 * com.inmobi.media.gb.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public final int mode;
    public final Object target;

    public WindowInsetsDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.mode) {
            case 0:
                // A target of the wrong type for its mode throws ClassCastException on the first
                // dispatch. The handler's return value becomes the insets returned to the view.
                return com.applovin.impl.g8.OooO00o((com.applovin.impl.sdk.l) this.target, view, windowInsets);
            default:
                return com.inmobi.media.gb.a((com.inmobi.media.gb) this.target, view, windowInsets);
        }
    }
}
