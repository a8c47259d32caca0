/*
 * Runnable that delays one of two static InAppPurchaseBillingClientWrapperV5V7 calls until it is
 * run. It carries the wrapper, the product type and the callback that the call needs. The kind
 * field, set at construction, picks which call runs, so one class serves two call sites.
 */
package app.core;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingQueryRunnable implements Runnable {
    public final int kind;

    public final InAppPurchaseUtils.IAPProductType productType;

    public final InAppPurchaseBillingClientWrapperV5V7 target;

    public final Runnable callback;

    public BillingQueryRunnable(InAppPurchaseBillingClientWrapperV5V7 inAppPurchaseBillingClientWrapperV5V7, InAppPurchaseUtils.IAPProductType iAPProductType, Runnable runnable, int i) {
        this.kind = i;
        this.target = inAppPurchaseBillingClientWrapperV5V7;
        this.productType = iAPProductType;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        // Kind 0 picks the first call. Every other value, negative ones included, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                InAppPurchaseBillingClientWrapperV5V7.OooO00o(this.target, this.productType, this.callback);
                return;
            default:
                InAppPurchaseBillingClientWrapperV5V7.OooO0OO(this.target, this.productType, this.callback);
                return;
        }
    }
}
