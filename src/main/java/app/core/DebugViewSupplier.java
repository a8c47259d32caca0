/*
 * Lets one class stand in for many zero-argument lambdas over a DebugViewService. Each instance
 * holds the service and a fixed index, and invoke calls the one DebugViewService static method
 * that index picks, passing the service and returning that method's result as Object. The index
 * never changes after construction, so an instance always calls the same method.
 */
package app.core;

import com.android.fullhd.adssdk.debug.DebugViewService;

import kotlin.jvm.functions.Function0;

public final class DebugViewSupplier implements Function0 {
    /**
     * Picks the method in invoke. Values 0 to 27 have their own cases, and every other value,
     * including negative ones, falls to the default.
     */
    public final int index;

    public final DebugViewService service;

    /**
     * The service is not checked here; it is handed unchanged to whichever static method the index
     * selects.
     */
    public DebugViewSupplier(DebugViewService service, int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        // Each case returns at once, so exactly one static method runs per call. Calling invoke
        // twice runs it twice, because no result is cached.
        switch (this.index) {
            case 0:
                return DebugViewService.popTableIapDebugger(this.service);
            case 1:
                return DebugViewService.resolveTableConfigButtonView(this.service);
            case 2:
                return DebugViewService.resolveTableAdLogDetailView(this.service);
            case 3:
                return DebugViewService.resolveTableRemoteValueView(this.service);
            case 4:
                return DebugViewService.resolveTableInfoAppView(this.service);
            case 5:
                return DebugViewService.resolveTableMainDebugView(this.service);
            case 6:
                return DebugViewService.resolveTableAdAnalyticsView(this.service);
            case 7:
                return DebugViewService.resolveDebugViewController(this.service);
            case 8:
                return DebugViewService.resolveStatusBarHeight(this.service);
            case 9:
                return DebugViewService.resolveNavigationBarHeight(this.service);
            case 10:
                return DebugViewService.resolveCloseXBottomFrame(this.service);
            case 11:
                return DebugViewService.popTableAdAnalytics(this.service);
            case 12:
                return DebugViewService.resolveFloatingButtonView(this.service);
            case 13:
                return DebugViewService.resolveTableFullParam(this.service);
            case 14:
                return DebugViewService.resolveTableAdDebuggerView(this.service);
            case 15:
                return DebugViewService.resolveTableAdLoggerDebugView(this.service);
            case 16:
                return DebugViewService.resolveTableIapDebugger(this.service);
            case 17:
                return DebugViewService.popTableAdLogger(this.service);
            case 18:
                return DebugViewService.popTableConfigButton(this.service);
            case 19:
                return DebugViewService.openRemoteValueView(this.service);
            case 20:
                return DebugViewService.openAdDebugger(this.service);
            case 21:
                return DebugViewService.openIapDebugger(this.service);
            case 22:
                return DebugViewService.openAdAnalytics(this.service);
            case 23:
                return DebugViewService.openAppInfo(this.service);
            case 24:
                return DebugViewService.openConfigButtonView(this.service);
            case 25:
                return DebugViewService.popTableAdDebugger(this.service);
            case 26:
                return DebugViewService.openAdLogger(this.service);
            case 27:
                return DebugViewService.popTableRemoteValue(this.service);
            // Index 28, or any value outside 0 to 27, lands here and calls popTableInfoApp.
            default:
                return DebugViewService.popTableInfoApp(this.service);
        }
    }
}
