/*
 * Runnable that passes the stored Timer to one of two static MemoryGaugeCollector methods, along
 * with the collector. The branch is fixed by kind at construction.
 */
package app.core;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeRunnable implements Runnable {
    public final int kind;
    public final Timer timer;
    public final MemoryGaugeCollector collector;

    public MemoryGaugeRunnable(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.kind = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs OooO00o and any other value runs OooO0O0; both receive the same collector
        // and timer.
        switch (this.kind) {
            case 0:
                MemoryGaugeCollector.OooO00o(this.collector, this.timer);
                break;
            default:
                MemoryGaugeCollector.OooO0O0(this.collector, this.timer);
                break;
        }
    }
}
