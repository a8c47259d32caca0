/*
 * Touch listener for a view in the ad activity. Each event is forwarded with the view to one of
 * four static handlers, chosen by the type fixed at construction. The handler's boolean result is
 * returned as the consumed flag.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdTouchListener implements View.OnTouchListener {
    public final int type;
    public final InMobiAdActivity activity;

    public AdTouchListener(InMobiAdActivity inMobiAdActivity, int type) {
        this.type = type;
        this.activity = inMobiAdActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Types 0, 1 and 2 select a, b and c. Every other value goes to d.
        switch (this.type) {
            case 0:
                return InMobiAdActivity.a(this.activity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(this.activity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(this.activity, view, motionEvent);
            default:
                return InMobiAdActivity.d(this.activity, view, motionEvent);
        }
    }
}
