/*
 * Function1 adapter that forwards an integer argument, together with a fixed index and host, to
 * one of two indicator updates chosen by kind.
 */
package app.core;

import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragment$epoxyPreview$2$1;

import kotlin.jvm.functions.Function1;

public final class EpoxyPreviewFunction implements Function1 {
    public final int kind;
    public final FinishEditingHost host;
    public final int index;

    public EpoxyPreviewFunction(int i, FinishEditingHost finishEditingHost, int i2) {
        // The constructor's first int becomes index and its third becomes kind, so the two must
        // not be swapped at the call site.
        this.kind = i2;
        this.index = i;
        this.host = finishEditingHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 updates the incoming indicator and any other value the outgoing one. The argument
        // is cast to Integer, so a non-Integer throws ClassCastException and null fails on
        // unboxing.
        switch (this.kind) {
            case 0:
                return FinishEditingFragment$epoxyPreview$2$1.updateIndicatorIncoming(this.index, this.host, ((Integer) obj).intValue());
            default:
                return FinishEditingFragment$epoxyPreview$2$1.updateIndicatorOutgoing(this.index, this.host, ((Integer) obj).intValue());
        }
    }
}
