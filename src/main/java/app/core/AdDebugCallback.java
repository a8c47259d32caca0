/*
 * Adapts three static TableAdDebugView handlers to one Kotlin Function1. The kind fixed at
 * construction picks the handler, which receives the stored view and the cast argument.
 */
package app.core;

import com.android.fullhd.adssdk.debug.model.AdDebugModel;
import com.android.fullhd.adssdk.debug.ui.ads_debugger.TableAdDebugView;
import com.android.fullhd.adssdk.model.AdType;

import kotlin.jvm.functions.Function1;

public final class AdDebugCallback implements Function1 {
    public final int kind;
    public final TableAdDebugView view;

    public AdDebugCallback(TableAdDebugView tableAdDebugView, int i) {
        this.kind = i;
        this.view = tableAdDebugView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects an AdDebugModel and kind 1 an AdType. Any other kind casts the argument
        // to String, so an argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return TableAdDebugView.handleAdDebugModel(this.view, (AdDebugModel) obj);
            case 1:
                return TableAdDebugView.handleAdType(this.view, (AdType) obj);
            default:
                return TableAdDebugView.handleText(this.view, (String) obj);
        }
    }
}
