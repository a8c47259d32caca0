/*
 * Runnable that holds only an integer type code and, when run, makes one static, argument-free
 * call picked by that code. The switch lists codes 0 through 28 explicitly, each mapped to a
 * single call except 16, and sends every other value to a default call. Instances share no state
 * of their own, so the only effects come from the called methods. Because the code alone chooses
 * the target, one class can stand in for many small callbacks.
 */
package com.appsflyer.internal;

import com.applovin.impl.q7;
import com.facebook.AccessTokenManager;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.R4;
import com.inmobi.media.ga;
import com.inmobi.media.h2;
import com.inmobi.media.kc;
import com.inmobi.media.m3;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.vungle.ads.AnalyticsClient;

public final class InitTask implements Runnable {
    /**
     * Fixed at construction and never changed, so an instance always makes the same call each time
     * it runs.
     */
    public final int type;
    public InitTask(int type) {
        this.type = type;
    }

    private void doNothing() {
    }

    @Override
    public final void run() {
        // The chosen call runs synchronously on the thread that calls run, and any exception it
        // throws leaves run uncaught. For example, new InitTask(22).run() makes one call to
        // SuggestedEventsManager.OooO00o and returns.
        switch (type) {
            case 0:
                AFj1sSDK.OooO0o();
                return;
            case 1:
                AccessTokenManager.OooO0OO();
                return;
            case 2:
                AnalyticsUserIDStore.OooO00o();
                return;
            case 3:
                AppEventQueue.OooO0o();
                return;
            case 4:
                AppEventQueue.OooO0OO();
                return;
            case 5:
                AppEventsLoggerImpl.Companion.OooO00o();
                return;
            case 6:
                UserDataStore.OooO0OO();
                return;
            case 7:
                ANRDetector.OooO00o();
                return;
            // Several codes share a class: 3 and 4, 8 and 9, 12 and 13, 18 to 20, 23 and 24, and
            // 28 with the default. Renumbering must keep each code pointing at its intended
            // method.
            case 8:
                ActivityLifecycleTracker.OooO0o0();
                return;
            case 9:
                ActivityLifecycleTracker.OooO00o();
                return;
            case 10:
                AlarmManagerSchedulerBroadcastReceiver.OooO00o();
                return;
            case 11:
                AnalyticsClient.OooO0O0();
                return;
            case 12:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.OooO00o();
                return;
            case 13:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.OooO0O0();
                return;
            case 14:
                InMobiSdk.b();
                return;
            case 15:
                InMobiUnifiedIdService.a();
                return;
            // Reaches break so run returns with no side effect; the case must stay listed, or code
            // 16 would fall to the default call.
            case 16:
                // this type runs nothing
                break;
            case 17:
                MetadataIndexer.OooO00o();
                return;
            case 18:
                ModelManager.OooO0OO();
                return;
            case 19:
                ModelManager.OooO0O0();
                return;
            case 20:
                ModelManager.OooO00o();
                return;
            case 21:
                R4.c();
                return;
            case 22:
                SuggestedEventsManager.OooO00o();
                return;
            case 23:
                ga.c();
                return;
            case 24:
                ga.a();
                return;
            case 25:
                h2.a();
                return;
            case 26:
                kc.b();
                return;
            case 27:
                q7.c();
                return;
            case 28:
                m3.M();
                return;
            // Catches every code not listed above, so a value such as 29 or -1 still makes this
            // call instead of failing.
            default:
                m3.K();
                return;
        }
    }
}
