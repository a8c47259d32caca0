/*
 * Runnable that carries a GaugeManager, a session id and an ApplicationProcessState, so a gauge
 * call can run later with the values fixed at construction. taskType 0 runs GaugeManager.OooO0Oo,
 * and any other value runs GaugeManager.OooO00o. Each call receives the same three arguments.
 */
package app.core;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {
    public final int taskType;
    public final GaugeManager gaugeManager;
    public final ApplicationProcessState appState;
    public final String sessionId;

    /**
     * The constructor takes the session id before the process state and the int type code last,
     * while run passes them in its own order.
     */
    public GaugeManagerTask(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        taskType = i;
        this.gaugeManager = gaugeManager;
        sessionId = str;
        appState = applicationProcessState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskType) {
            case 0: {
                String str = sessionId;
                ApplicationProcessState applicationProcessState = appState;
                GaugeManager.OooO0Oo(gaugeManager, str, applicationProcessState);
                return;
            }
            default: {
                String str = sessionId;
                ApplicationProcessState applicationProcessState = appState;
                GaugeManager.OooO00o(gaugeManager, str, applicationProcessState);
                return;
            }
        }
    }
}
