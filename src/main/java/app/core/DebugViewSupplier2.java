/*
 * Binds a DebugViewService so that invoke runs one of its static helpers on it: kind 0 gives
 * resolveWindowManager, and any other kind gives popTableAdLogDetail.
 */
package app.core;

import com.android.fullhd.adssdk.debug.DebugViewService;

import kotlin.jvm.functions.Function0;

// DebugViewService: Function0 that calls one of two DebugViewService methods, chosen by kind.
public final class DebugViewSupplier2 implements Function0 {
    public final int kind;
    public final DebugViewService service;

    public DebugViewSupplier2(DebugViewService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        // Nothing runs at construction, and each invoke makes the call again.
        switch (this.kind) {
            case 0:
                return DebugViewService.resolveWindowManager(this.service);
            default:
                return DebugViewService.popTableAdLogDetail(this.service);
        }
    }
}
