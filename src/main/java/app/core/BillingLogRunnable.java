/*
 * Defers an in-app purchase auto-logger call so it can be handed to any executor or thread: the
 * billing client version and context captured at construction are passed, when run, to one of two
 * static logger methods.
 */
package app.core;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingLogRunnable implements Runnable {
    public final int variant;
    public final InAppPurchaseUtils.BillingClientVersion version;
    public final Context context;

    public BillingLogRunnable(InAppPurchaseUtils.BillingClientVersion version, Context context, int variant) {
        this.variant = variant;
        this.version = version;
        this.context = context;
    }

    @Override
    public final void run() {
        // Variant 0 selects OooO0OO; every other value selects OooO0O0.
        switch (this.variant) {
            case 0:
                InAppPurchaseAutoLogger.OooO0OO(this.version, this.context);
                return;
            default:
                InAppPurchaseAutoLogger.OooO0O0(this.version, this.context);
                return;
        }
    }
}
