/*
 * Runnable that carries one of two deferred SDK calls, chosen by which constructor built it. The
 * metric-type constructor sets type 0, and run passes the metric type, time, log entry and string
 * to a Vungle analytics helper; the context constructor sets type 1, and run passes context,
 * string, listener and time to an InMobi SDK method. The two forms share the same fields, so what
 * each field holds depends on type.
 */
package app.core;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class BackgroundTask implements Runnable {
    public final int type;
    public final Object contextOrMetricType;
    public final String stringArg;
    public final Object objectArg;
    public final long timeMillis;

    public BackgroundTask(Sdk.SDKMetric.SDKMetricType sDKMetricType, long j, LogEntry logEntry, String str) {
        this.type = 0;
        this.contextOrMetricType = sDKMetricType;
        this.timeMillis = j;
        this.objectArg = logEntry;
        this.stringArg = str;
    }

    public BackgroundTask(Context context, String str, SdkInitializationListener sdkInitializationListener, long j) {
        this.type = 1;
        this.contextOrMetricType = context;
        this.stringArg = str;
        this.objectArg = sdkInitializationListener;
        this.timeMillis = j;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The casts rely on the type-0 constructor having stored a metric type in
                // contextOrMetricType and a LogEntry in objectArg.
                AnalyticsClient.OooO0OO((Sdk.SDKMetric.SDKMetricType) this.contextOrMetricType, this.timeMillis, (LogEntry) this.objectArg, this.stringArg);
                return;
            default:
                // Reached for type 1, whose constructor stored a Context in contextOrMetricType
                // and a SdkInitializationListener in objectArg.
                InMobiSdk.a((Context) this.contextOrMetricType, this.stringArg, (SdkInitializationListener) this.objectArg, this.timeMillis);
                return;
        }
    }
}
