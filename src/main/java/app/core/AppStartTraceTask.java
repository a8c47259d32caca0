/*
 * A Runnable that, when run, passes the stored AppStartTrace to one of four of its static methods,
 * chosen by the kind given at construction.
 */
package app.core;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceTask implements Runnable {
    public final int kind;
    public final AppStartTrace trace;

    public AppStartTraceTask(AppStartTrace appStartTrace, int i) {
        this.kind = i;
        this.trace = appStartTrace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 1 and 2 each map to their own method; any other value, negative included, runs
        // the fourth.
        switch (this.kind) {
            case 0:
                AppStartTrace.OooO0o0(this.trace);
                break;
            case 1:
                AppStartTrace.OooO0OO(this.trace);
                break;
            case 2:
                AppStartTrace.OooO0Oo(this.trace);
                break;
            default:
                AppStartTrace.OooO0O0(this.trace);
                break;
        }
    }
}
