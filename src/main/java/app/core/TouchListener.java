/*
 * Lets one listener class stand for five touch handlers. onTouch returns whatever the selected
 * static handler returns, so that handler decides whether the event is consumed. Kinds 0 to 3 pick
 * N6, SearchView, b and c2, and any other value falls back to wa.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.b;
import com.applovin.impl.c2;
import com.google.android.material.search.SearchView;
import com.inmobi.media.N6;
import com.inmobi.media.wa;

/**
 * Hands a touch event to one of several handlers, chosen by kind.
 */
public final class TouchListener implements View.OnTouchListener {

    public final int kind;

    public TouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return N6.a(view, motionEvent);
            case 1:
                return SearchView.OooO(view, motionEvent);
            case 2:
                return b.OooO0O0(view, motionEvent);
            case 3:
                return c2.OooOOOO(view, motionEvent);
            default:
                return wa.a(view, motionEvent);
        }
    }
}
