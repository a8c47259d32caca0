/*
 * Touch listener that forwards each event, with its view, to one of four static handlers on
 * com.inmobi.media.x3 chosen by kind. It returns that handler's result as the consumed flag.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventDispatcher implements View.OnTouchListener {
    public final int kind;

    public final com.inmobi.media.x3 target;

    public TouchEventDispatcher(com.inmobi.media.x3 x3Var, int i) {
        this.kind = i;
        this.target = x3Var;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kind 1 maps to c and kind 2 to b, not in letter order. Kinds above 2, and negative
        // kinds, reach d.
        switch (this.kind) {
            case 0:
                return com.inmobi.media.x3.a(this.target, view, motionEvent);
            case 1:
                return com.inmobi.media.x3.c(this.target, view, motionEvent);
            case 2:
                return com.inmobi.media.x3.b(this.target, view, motionEvent);
            default:
                return com.inmobi.media.x3.d(this.target, view, motionEvent);
        }
    }
}
