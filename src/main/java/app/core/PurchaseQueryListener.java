/*
 * Receives the result of a billing purchase query and forwards it, with the purchase list, the Y9
 * instance and the callback captured at construction, to one of Y9's two static methods.
 */
package app.core;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.Y9;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final int variant;
    public final Y9 handler;
    public final Function1 callback;

    public PurchaseQueryListener(int variant, Y9 handler, Function1 callback) {
        this.variant = variant;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
        // Variant 0 goes to a; every other value goes to b.
        switch (this.variant) {
            case 0:
                Y9.a(this.handler, this.callback, result, purchases);
                return;
            default:
                Y9.b(this.handler, this.callback, result, purchases);
                return;
        }
    }
}
