/*
 * Click listener that runs action only when at least intervalMillis have passed since its last
 * run, then records the time of that run. Mode 2 measures with SystemClock.elapsedRealtime, and
 * every other mode uses System.currentTimeMillis. lastClickTime starts at 0, so the first click
 * passes whenever the chosen clock already reads at least intervalMillis.
 */
package app.core;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ThrottledClickListener implements View.OnClickListener {
    public final Function0 action;
    public final long intervalMillis;
    public long lastClickTime;
    public final int mode;

    public ThrottledClickListener(long intervalMillis, Function0 action, int mode) {
        this.mode = mode;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Example: with intervalMillis 500 and the last run at 1000, a click at 1400 is
                // dropped (400 < 500), and a click at 1500 runs. The time is recorded after the
                // action returns, so a slow action moves the window later.
                if (System.currentTimeMillis() - this.lastClickTime >= this.intervalMillis) {
                    this.action.invoke();
                    this.lastClickTime = System.currentTimeMillis();
                }
                break;
            case 1:
                if (System.currentTimeMillis() - this.lastClickTime >= this.intervalMillis) {
                    this.action.invoke();
                    this.lastClickTime = System.currentTimeMillis();
                }
                break;
            case 2:
                // elapsedRealtime is not changed by wall-clock adjustments. The currentTimeMillis
                // branches can suppress clicks for a long time if the system clock is set back.
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.intervalMillis) {
                    this.action.invoke();
                    this.lastClickTime = SystemClock.elapsedRealtime();
                }
                break;
            default:
                if (System.currentTimeMillis() - this.lastClickTime >= this.intervalMillis) {
                    this.action.invoke();
                    this.lastClickTime = System.currentTimeMillis();
                }
                break;
        }
    }
}
