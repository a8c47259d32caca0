/*
 * Function1 that routes its argument to DebugViewService: kind 0 casts it to AdDebugModel for
 * showAdLogDetailForSpace, and any other kind casts it to String for clearSpaceLog.
 */
package app.core;

import com.android.fullhd.adssdk.debug.DebugViewService;
import com.android.fullhd.adssdk.debug.model.AdDebugModel;

import kotlin.jvm.functions.Function1;

public final class DebugInvoker implements Function1 {
    public final int kind;
    public final DebugViewService service;

    public DebugInvoker(DebugViewService debugViewService, int i) {
        this.kind = i;
        this.service = debugViewService;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the kind fails with ClassCastException.
        switch (kind) {
            case 0:
                return DebugViewService.showAdLogDetailForSpace(this.service, (AdDebugModel) obj);
            default:
                return DebugViewService.clearSpaceLog(this.service, (String) obj);
        }
    }
}
