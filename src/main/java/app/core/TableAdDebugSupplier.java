/*
 * Kotlin Function0 that reads one of three values from a TableAdDebugView through static supplier
 * methods, with kind choosing which one.
 */
package app.core;

import com.android.fullhd.adssdk.debug.ui.ads_debugger.TableAdDebugView;

import kotlin.jvm.functions.Function0;

public final class TableAdDebugSupplier implements Function0 {
    public final int kind;

    public final com.android.fullhd.adssdk.debug.ui.ads_debugger.TableAdDebugView view;

    public TableAdDebugSupplier(TableAdDebugView tableAdDebugView, int fKind) {
        this.kind = fKind;
        this.view = tableAdDebugView;
    }

    @Override
    
    public final Object invoke() {
        // Kind 0 gives the primary value and kind 1 the secondary value. Any other kind, negative
        // ones included, gives the tertiary value. The view is the one captured at construction.
        switch (kind) {
            case 0:
            return com.android.fullhd.adssdk.debug.ui.ads_debugger.TableAdDebugView.supplyPrimaryValue(view);
            case 1:
            return com.android.fullhd.adssdk.debug.ui.ads_debugger.TableAdDebugView.supplySecondaryValue(view);
            default:
            return com.android.fullhd.adssdk.debug.ui.ads_debugger.TableAdDebugView.supplyTertiaryValue(view);
        }
    }
}
