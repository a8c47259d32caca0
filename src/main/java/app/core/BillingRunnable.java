/*
 * Captures a billing client wrapper, a product type, a callback and a selector, then on run hands
 * the first three to one of two static methods of the wrapper class. The callback is passed on
 * unchanged, so whether and when it runs is up to the chosen method.
 */
package app.core;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingRunnable implements Runnable {
    public final int type;
    public final InAppPurchaseBillingClientWrapperV2V4 wrapper;
    public final InAppPurchaseUtils.IAPProductType productType;
    public final Runnable callback;

    public BillingRunnable(InAppPurchaseBillingClientWrapperV2V4 inAppPurchaseBillingClientWrapperV2V40, InAppPurchaseUtils.IAPProductType inAppPurchaseUtils$IAPProductType0, Runnable runnable0, int v) {
        this.type = v;
        this.wrapper = inAppPurchaseBillingClientWrapperV2V40;
        this.productType = inAppPurchaseUtils$IAPProductType0;
        this.callback = runnable0;
    }

    @Override
    public final void run() {
        // Type 0 picks OooO00o; any other value, including negatives, falls to OooO0O0 with the
        // same three arguments.
        switch(this.type) {
            case 0: {
                InAppPurchaseBillingClientWrapperV2V4.OooO00o(this.wrapper, this.productType, this.callback);
                return;
            }
            default: {
                InAppPurchaseBillingClientWrapperV2V4.OooO0O0(this.wrapper, this.productType, this.callback);
            }
        }
    }
}
