/*
 * Adapts one of two static ListAdapterAdDebug calls into a no-argument Kotlin function; the int
 * given to the constructor picks which call runs against the stored adapter.
 */
package app.core;

import com.android.fullhd.adssdk.debug.ui.ads_debugger.ListAdapterAdDebug;

import kotlin.jvm.functions.Function0;

public final class AdDebugInfoSupplier implements Function0 {
    public final int kind;
    public final ListAdapterAdDebug debug;

    public AdDebugInfoSupplier(ListAdapterAdDebug listAdapterAdDebug, int i) {
        this.kind = i;
        this.debug = listAdapterAdDebug;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 asks for the maximum title length. Any other value, not only 1, falls through to
        // the info-click call.
        switch (this.kind) {
            case 0:
                return ListAdapterAdDebug.getMaxLengthOfTitleStatic(this.debug);
            default:
                return ListAdapterAdDebug.ItemInfoAppViewHolder.invokeOnClickInfo(this.debug);
        }
    }
}
