/*
 * Runnable that, when run, hands its CpuGaugeCollector and Timer to one of two static
 * CpuGaugeCollector methods, so a scheduler can run either one with the captured arguments.
 */
package app.core;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    public final int mode;
    public final Timer timer;
    public final CpuGaugeCollector collector;

    public CpuGaugeTask(CpuGaugeCollector collector, Timer timer,int mode) {
        this.mode = mode;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Mode 0 selects the first method; any other mode selects the second.
        switch (mode){
            case 0:
                CpuGaugeCollector.OooO00o(collector, timer);
                break;
            default:
                CpuGaugeCollector.OooO0O0(collector, timer);
                break;
        }
    }
}
