/*
 * A touch listener that delegates to WebDialog.OooO00o and returns its result, which tells Android
 * whether the event was consumed.
 */
package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;

public final class OooOOO implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return WebDialog.OooO00o(view, motionEvent);
    }
}
